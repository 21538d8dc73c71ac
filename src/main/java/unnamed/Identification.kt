/*
 * What FishIdentifier gives back and counts with: the answer of one identification, its hits, the
 * local identification counters and the mapping of the server's quota reply.
 */
package unnamed

import com.belvobex.app.net.QuotaResponse
import com.belvobex.app.net.QuotaSourcesDto
import java.time.Instant
import java.time.LocalDate

/** Thrown when a photo can't be identified at all, with the message to show. */
class RecognitionException(message: String) : Exception(message)

/**
 * One candidate species: the catalog species when known, the name to show, the confidence (0..1),
 * and whether the user chose it from the species search.
 */
data class TaxonHit(
    @JvmField val species: Species?,
    @JvmField val name: String,
    @JvmField val confidence: Double,
    @JvmField val localName: String?,
    @JvmField val manuallyChosen: Boolean = false,
)

/**
 * The answer of one identification: whether it is a fish, up to three hits, the server's notes,
 * its protection message and its reference object, and the protection level key of a protected
 * species.
 */
data class SearchResponse(
    val success: Boolean,
    val hits: List<TaxonHit>,
    val message: String?,
    val guidance: String?,
    val remark: String?,
    val protectionLevel: String?,
)

/** The local identification counters: trial uses ever, uses on dailyDate (a Beijing day). */
data class QuotaUsage(
    val trialUsed: Int,
    val dailyUsed: Int,
    val dailyDate: LocalDate?,
)

/** The server's quota as the app keeps it: member or not, identifications left, when they renew. */
open class ServerQuota(
    @JvmField val member: Boolean,
    @JvmField val remaining: Int,
    @JvmField val resetAt: Instant?,
)

/** The server's quota with where the identifications left come from. */
class QuotaStatus(member: Boolean, remaining: Int, @JvmField val sources: QuotaSourcesDto?, resetAt: Instant?) :
    ServerQuota(member, remaining, resetAt)

object QuotaMapper {
    @JvmStatic
    fun toStatus(response: QuotaResponse): QuotaStatus =
        QuotaStatus(
            response.member,
            response.remaining,
            response.sources,
            response.nextResetAt?.let { runCatching { Instant.parse(it) }.getOrNull() },
        )

    @JvmStatic
    fun fromResponse(response: QuotaResponse): ServerQuota = toStatus(response)
}

/** Whether the user is a member at a given time. */
interface MembershipPolicy {
    fun isActiveAt(now: Instant): Boolean
}

/** The free plan: never a member. */
object FreeMembership : MembershipStatus {
    override fun isActiveAt(now: Instant): Boolean = false
}

/** The membership in force; free until a verified entitlement says otherwise. */
object Membership {
    @JvmStatic
    var policy: MembershipPolicy = FreeMembership
}

/** The tallies of one run over the pending-identify queue. */
data class IdentifyBatch(
    val successIds: List<String>,
    val protectedIds: List<String>,
    val failedCount: Int,
    val hasRetry: Boolean,
)
