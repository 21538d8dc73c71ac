/*
 * Sends leaderboard queries, abuse reports and catch submissions through the shared ApiClient and
 * maps the JSON replies into app models. Each method builds a path and an optional JSON body,
 * passes them to requestSuspend, and decodes the reply with a lenient Json that skips unknown
 * keys. Reading the board needs no login and returns an empty list when the reply cannot be read.
 * Reporting and submitting require auth, and an unreadable submit reply raises ApiException.
 */
package com.belvobex.app.data.leaderboard

import com.belvobex.app.net.ApiClient
import com.belvobex.app.net.ApiException
import com.belvobex.app.net.requestSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.net.URLEncoder
import java.util.Base64
import unnamed.CatchLocation

class LeaderboardRepository(
    private val apiClient: ApiClient,
) : LeaderboardDataSource {
    /**
     * Used only as the prefix that turns relative image paths in the leaderboard reply into
     * absolute URLs.
     */
    private val baseUrl = "https://api.example.invalid"
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun fetchLeaderboard(
        speciesId: String,
        spotType: CatchLocation,
        scope: Scope,
        province: String?,
        period: Period,
        limit: Int,
    ): List<LeaderboardItem> {
        // Free-text values are URL-encoded as UTF-8. Any scope other than PROVINCE is sent as
        // national, and any period other than MONTH is sent as all.
        val query = buildString {
            append("speciesId=").append(URLEncoder.encode(speciesId, "UTF-8"))
            append("&spotType=").append(spotType.value)
            append("&scope=").append(if (scope == Scope.PROVINCE) "province" else "national")
            // The province filter is left out for national scope and for a null or blank name.
            if (scope == Scope.PROVINCE && !province.isNullOrBlank()) {
                append("&province=").append(URLEncoder.encode(province, "UTF-8"))
            }
            append("&period=").append(if (period == Period.MONTH) "month" else "all")
            append("&limit=").append(limit)
        }

        val body = withContext(Dispatchers.IO) {
            apiClient.requestSuspend(
                path = "/api/leaderboard?$query",
                body = null,
                requireAuth = false,
                allowRetryAuth = true,
            )
        }
        // A reply that fails to parse yields an empty list, so callers cannot tell it apart from
        // an empty board.
        val decoded = runCatching { json.decodeFromString(LeaderboardListResponse.serializer(), body) }.getOrNull()
            ?: return emptyList()
        return decoded.items.filterIsInstance<LeaderboardItemDto>().map {
            // A blank URL stays blank and an absolute http(s) URL is kept as is. A relative path
            // such as "/img/a.jpg" has extra slashes trimmed so that exactly one slash joins it to
            // baseUrl.
            val url = it.imageUrl
            // 相对路径拼接到 baseUrl 上
            val full = if (url.isBlank()) {
                ""
            } else if (url.startsWith("http://") || url.startsWith("https://")) url
            else baseUrl.trimEnd('/') + "/" + url.trimStart('/')
            LeaderboardItem(
                id = it.id,
                speciesId = it.speciesId,
                speciesName = it.speciesName,
                userNickname = it.nickname,
                province = it.province,
                lengthCm = it.lengthCm,
                photoUrl = full,
                photoRemark = it.date,
                isMember = it.member,
            )
        }
    }

    override suspend fun reportResult(id: String, reason: String) {
        val payload = json.encodeToString(ReportRequest.serializer(), ReportRequest(reason))
        apiClient.requestSuspend(
            path = "/api/leaderboard/${URLEncoder.encode(id, "UTF-8")}/report",
            body = payload,
            requireAuth = true,
            allowRetryAuth = true,
            emptyResponse = true,
        )
    }

    override suspend fun submitResult(
        speciesId: String,
        lengthCm: Double,
        photoBytes: ByteArray,
        mimeType: String,
        nickname: String?,
        spotType: CatchLocation,
        province: String?,
    ): SubmitResult {
        // The photo is sent inline as Base64 inside the JSON body, which makes it about a third
        // larger than the raw bytes.
        val base64 = Base64.getEncoder().encodeToString(photoBytes)
        val body = json.encodeToString(
            SubmissionRequest.serializer(),
            SubmissionRequest(
                speciesId,
                lengthCm,
                base64,
                nickname,
                province,
                spotType.value,
            ),
        )
        val responseBody = apiClient.requestSuspend(
            path = "/api/leaderboard/submissions",
            body = body,
            requireAuth = true,
            allowRetryAuth = true,
            emptyResponse = false,
        )
        // Unlike fetchLeaderboard, an unreadable reply here throws, so the submission is reported
        // as failed.
        val decoded = runCatching { json.decodeFromString(SubmissionResponse.serializer(), responseBody) }.getOrNull()
            ?: throw ApiException(6, "投稿返回看不懂，稍后再试", null)

        val submission = decoded.submission
        return SubmitResult(
            id = submission.id,
            status = submission.status,
            submittedAtMillis = apiClient.clock.millis(),
        )
    }
}
