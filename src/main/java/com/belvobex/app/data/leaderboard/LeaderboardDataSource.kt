/*
 * The leaderboard as the app reads and feeds it: the board for a species and filters, reporting an
 * entry, submitting a catch.
 */
package com.belvobex.app.data.leaderboard

import unnamed.CatchLocation

interface LeaderboardDataSource {
    suspend fun fetchLeaderboard(
        speciesId: String,
        spotType: CatchLocation,
        scope: Scope,
        province: String?,
        period: Period,
        limit: Int,
    ): List<LeaderboardItem>

    suspend fun reportResult(id: String, reason: String)

    suspend fun submitResult(
        speciesId: String,
        lengthCm: Double,
        photoBytes: ByteArray,
        mimeType: String,
        nickname: String?,
        spotType: CatchLocation,
        province: String?,
    ): SubmitResult
}

enum class Scope { NATIONAL, PROVINCE }

enum class Period { MONTH, ALL }

/** One board entry; photoUrl is absolute or blank. */
data class LeaderboardItem(
    val id: String,
    val speciesId: String,
    val speciesName: String,
    val userNickname: String,
    val province: String,
    val lengthCm: Double,
    val photoUrl: String,
    val photoRemark: String,
    val isMember: Boolean,
) {
    // The names the board's row reads (ComposeUiHelpers.LeaderboardRow): the "钓王" badge is the
    // membership, and the row's figure is the ranked measured length.
    val nickname get() = userNickname
    val region get() = province
    val species get() = speciesName
    val isKing get() = isMember
    val weight get() = MeasuredLength(lengthCm)
}

/** The board's figure: a measured length, shown as one (Formats.formatWeight). */
class MeasuredLength(@JvmField val cm: Double) {
    override fun toString() = unnamed.NumberFormats.formatLength(cm)
}

/** A submission as the server took it (status "pending" until its review). */
data class SubmitResult(val id: String, val status: String, val submittedAtMillis: Long)
