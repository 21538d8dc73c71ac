/*
 * ApiClient's calls in the form the Kotlin callers write them. requestSuspend: GET without a body,
 * POST with one; requireAuth sends the device token (logging the device in when none is stored),
 * signed; allowRetryAuth retries a 401 once with a new one; with emptyResponse the caller reads no
 * reply. logoutRequest ends the stored token's session.
 */
package com.belvobex.app.net

@Suppress("UNUSED_PARAMETER")
suspend fun ApiClient.requestSuspend(
    path: String,
    body: String?,
    requireAuth: Boolean,
    allowRetryAuth: Boolean,
    emptyResponse: Boolean = false,
): String =
    requestSuspend(if (body == null) "GET" else "POST", path, body, requireAuth, requireAuth, allowRetryAuth) as String

fun ApiClient.logoutRequest(body: String?): String = sendAuthorized("POST", "/api/auth/logout", body, false, true, false)
