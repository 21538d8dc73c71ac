package com.belvobex.app.net

import unnamed.LoginResult

/** SMS login and logout, as the login screen uses them. */
interface AuthDataSource {
    suspend fun sendSmsCode(phone: String)

    suspend fun verifySmsCode(phone: String, code: String): LoginResult

    suspend fun logout()
}
