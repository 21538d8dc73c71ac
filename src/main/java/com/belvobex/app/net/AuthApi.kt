/*
 * Drives SMS login and logout through ApiClient. sendSmsCode posts the phone number and expects no
 * reply body. verifySmsCode posts the phone number and code, then decodes the token from the
 * reply. logout hands off to ApiClient.logoutRequest on the IO dispatcher.
 */
package com.belvobex.app.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import unnamed.LoginResult

class AuthApi(
    private val apiClient: ApiClient,
) : AuthDataSource {
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun sendSmsCode(phone: String) {
        val body = json.encodeToString(SendSmsCodeRequest.serializer(), SendSmsCodeRequest(phone))
        // Sending a code requires no auth and allows no auth retry.
        apiClient.requestSuspend(
            path = "/api/auth/sms/send",
            body = body,
            requireAuth = false,
            allowRetryAuth = false,
            emptyResponse = true,
        )
    }

    override suspend fun verifySmsCode(phone: String, code: String): LoginResult {
        val body = json.encodeToString(VerifySmsCodeRequest.serializer(), VerifySmsCodeRequest(phone, code))
        val responseBody = apiClient.requestSuspend(
            path = "/api/auth/sms/verify",
            body = body,
            requireAuth = true,
            allowRetryAuth = false,
            emptyResponse = false,
        )
        // An unparseable reply becomes an ApiException tagged PARSE, and phoneMasked is null
        // whenever the reply carries no user.
        val decoded = runCatching { json.decodeFromString(LoginResponse.serializer(), responseBody) }.getOrNull()
            ?: throw ApiException(2, "登录返回看不懂，稍后再试", "PARSE")
        return LoginResult(
            decoded.token,
            decoded.user?.phoneMasked,
        )
    }

    override suspend fun logout() {
        withContext(Dispatchers.IO) {
            apiClient.logoutRequest(null)
        }
    }
}
