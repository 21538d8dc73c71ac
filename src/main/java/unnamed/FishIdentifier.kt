/*
 * Identifies a fish from a photo and tracks how many identifications were used. identify reads the
 * image bytes, sends them to the identify API on the IO dispatcher, saves any quota the server
 * reports, and maps the top candidates to display hits. Only a successful call with at least one
 * hit then reaches updateQuota. updateQuota keeps its own usage counters under three
 * SharedPreferences keys and rewrites them on each counted use.
 */
package unnamed

import android.content.SharedPreferences
import com.belvobex.app.net.IdentifyCall
import com.belvobex.app.net.IdentifyCandidateDto
import com.belvobex.app.net.IdentifyResponse
import java.io.File
import java.time.Clock
import java.time.Instant
import java.time.LocalDate

class FishIdentifier(
    val http: TextBuffer,
    val species: SpeciesCatalog,
    val dispatcher: AppStateHolder,
    val store: DelegatingProvider?,
    val protection: AppStateHolder?,
) {
    suspend fun identify(imagePath: String): SearchResponse {
        // An unreadable file, or a path that is not a regular file, becomes null and then a
        // RecognitionException with a fixed message.
        val bytes: ByteArray = runCatching {
            val file: File = File(imagePath)
            if (!file.isFile) null else file.readBytes()
        }.getOrNull() ?: throw RecognitionException("照片读不出来，重新拍一张")
        val api = (http.services as AppContainer).apiGateway
        // The network call runs on DispatcherPool.io, and its result is cast, so it must be an
        // IdentifyResponse.
        val response: IdentifyResponse =
            CoroutineCalls.switchContext(DispatcherPool.io, IdentifyCall(bytes, api, null)) as IdentifyResponse
        // The server quota is saved whenever it is present, even on an unsuccessful response, and
        // apart from the local counting below.
        if (protection != null) {
            response.quota?.let { dto ->
                (protection.secondary as AppPreferences).saveQuota(QuotaMapper.fromResponse(dto))
            }
        }
        // A failed response gives no hits; a successful one keeps only the first three candidates,
        // in server order.
        val results: List<TaxonHit> = if (!response.isFish) {
            emptyList()
        } else {
            response.candidates.filterIsInstance<IdentifyCandidateDto>().take(3)
                .map { candidate ->
                    val matched: Species? = candidate.speciesId?.let { slug ->
                        species.find(slug)
                    }
                    // The name falls back from the catalog match, to a non-blank rawName, to a
                    // non-blank name, and then to a fixed placeholder. For example, no speciesId,
                    // a blank rawName and the name "Carp" give "Carp".
                    val displayName: String = matched?.name
                        ?: candidate.rawName
                            ?.takeIf { it.isNotBlank() }
                        ?: candidate.name.takeIf { it.isNotBlank() }
                        ?: "未知鱼种"
                    // Confidence is clamped to 0..1, so 1.3 becomes 1.0 and -0.2 becomes 0.0. The
                    // rawName is passed on even when it is blank.
                    TaxonHit(
                        matched,
                        displayName,
                        candidate.confidence.coerceIn(0.0, 1.0),
                        candidate.rawName
                    )
                }
        }

        // A successful call with no hits, or a null store, counts nothing.
        if (response.isFish) {
            if (results.isNotEmpty()) {
                if (store != null) {
                    updateQuota(store)
                }
            }
        }

        return SearchResponse(
            response.isFish,
            results,
            response.notes,
            response.protection?.message,
            response.reference,
            response.protection?.level
        )
    }

    /**
     * Counts one identification. manager.first must be AppPreferences and manager.second a
     * ClockSource, or the casts throw. Stored values are reset on a new day, one counter is raised
     * under the membership or trial rules, and the result is written back only if a counter
     * changed.
     */
    private fun updateQuota(manager: DelegatingProvider) {
        val social: ClockSource = manager.second as ClockSource
        val backing: AppPreferences = manager.first as AppPreferences

        val store: SharedPreferences = backing.prefs
        // A missing or unparsable date becomes null, which never equals today and so forces the
        // daily reset.
        val storedDate: LocalDate? = store.getString("quota_daily_date", null)?.let {
            runCatching { LocalDate.parse(it) }.getOrNull()
        }
        val baseline: QuotaUsage = QuotaUsage(
            trialUsed = store.getInt("quota_trial_used", 0),
            dailyUsed = store.getInt("quota_daily_used", 0),
            dailyDate = storedDate,
        )
        val clock: Clock = social.clock
        val now: Instant = clock.instant()
        val today: LocalDate = AppTime.localDate(now)
        // A new day resets the daily counter.
        val renewed: QuotaUsage = if (baseline.dailyDate == today) {
            baseline
        } else {
            baseline.copy(
                dailyUsed = 0,
                dailyDate = today,
            )
        }
        val bonusIncrement: MembershipPolicy = Membership.policy
        // With an active membership, dailyUsed rises up to 100, so 99 becomes 100 and 100 stays.
        // Otherwise the first 5 uses count as trial, and after that dailyUsed rises up to 3 a day.
        // For example, trialUsed 5 and dailyUsed 2 give dailyUsed 3.
        val updated: QuotaUsage = if (bonusIncrement.isActiveAt(now)) {
            if (renewed.dailyUsed < 100) {
                renewed.copy(
                    dailyUsed = renewed.dailyUsed + 1,
                )
            } else {
                renewed
            }
        } else {
            if (renewed.trialUsed < 5) {
                renewed.copy(
                    trialUsed = renewed.trialUsed + 1,
                    dailyDate = today,
                )
            } else {
                if (renewed.dailyUsed < 3) {
                    renewed.copy(
                        dailyUsed = renewed.dailyUsed + 1, dailyDate = today
                    )
                } else {
                    renewed
                }
            }
        }
        // Status values for the updated usage; evaluated but not used.
        val checkedAt: Instant = clock.instant()
        val sameDay = updated.dailyDate == AppTime.localDate(checkedAt)
        bonusIncrement.isActiveAt(checkedAt)
        val resetAt = AppTime.localDate(clock.instant()).plusDays(1L).atStartOfDay(AppTime.zone).toInstant()
        // Comparing with renewed rather than baseline means a day rollover with no counted use is
        // not stored. The date is saved as ISO text, which LocalDate.parse reads back on the next
        // call.
        if (updated != renewed) {
            store.edit()
                .putInt("quota_trial_used", updated.trialUsed)
                .putInt("quota_daily_used", updated.dailyUsed)
                .putString("quota_daily_date", updated.dailyDate?.let(LocalDate::toString))
                .apply()
        }
    }
}
