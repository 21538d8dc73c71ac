/*
 * The identify screen's state (StateUpdateTask's MeasureState/MeasureMode/MeasureEntry are these
 * under other names): the stage, the photo, the candidates and the picked one, the length typed
 * and the weight estimated from it, the quota-used-up details and the species search.
 */
package unnamed

import java.time.Instant

/** The identify screen's stages, in the order the screen switches on. */
enum class IdentifyStage { LOADING, RESULT, ERROR, QUOTA_EXHAUSTED }

/** The weight estimated from the typed length, and whether that length passes the species' usual maximum. */
class EstimateInfo(@JvmField val weight: Double, @JvmField val exceedsTypical: Boolean)

/** copy(state, 17 values, mask) keeps bit 1 (photoPath) always, as StateUpdateTask's masks assume. */
data class ResultState(
    @JvmField val stage: IdentifyStage,
    @JvmField val photoPath: String,
    @JvmField val entries: List<TaxonHit> = emptyList(),
    @JvmField val selectedIndex: Int = 0,
    @JvmField val isFish: Boolean = false,
    @JvmField val queued: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val manualLength: String = "",
    @JvmField val weightEstimate: EstimateInfo? = null,
    @JvmField val unlimitedPlan: Boolean = false,
    @JvmField val quotaResetAt: Instant? = null,
    @JvmField val isProtected: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val retryable: Boolean = false,
    @JvmField val guidance: String? = null,
    @JvmField val protectionLevel: String? = null,
    @JvmField val searchQuery: String = "",
    @JvmField val searchResults: List<Any?> = emptyList(),
) {
    fun selectedCandidate(): TaxonHit? = entries.getOrNull(selectedIndex)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            s: ResultState, stage: IdentifyStage?, entries: List<*>?, selectedIndex: Int, isFish: Boolean, queued: Boolean,
            message: String?, manualLength: String?, weightEstimate: EstimateInfo?, unlimitedPlan: Boolean,
            quotaResetAt: Instant?, isProtected: Boolean, errorMessage: String?, retryable: Boolean, guidance: String?,
            protectionLevel: String?, searchQuery: String?, searchResults: List<*>?, mask: Int,
        ): ResultState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ResultState(
                if (keep(0)) s.stage else stage!!, s.photoPath,
                if (keep(2)) s.entries else entries as List<TaxonHit>, if (keep(3)) s.selectedIndex else selectedIndex,
                if (keep(4)) s.isFish else isFish, if (keep(5)) s.queued else queued,
                if (keep(6)) s.message else message, if (keep(7)) s.manualLength else manualLength!!,
                if (keep(8)) s.weightEstimate else weightEstimate, if (keep(9)) s.unlimitedPlan else unlimitedPlan,
                if (keep(10)) s.quotaResetAt else quotaResetAt, if (keep(11)) s.isProtected else isProtected,
                if (keep(12)) s.errorMessage else errorMessage, if (keep(13)) s.retryable else retryable,
                if (keep(14)) s.guidance else guidance, if (keep(15)) s.protectionLevel else protectionLevel,
                if (keep(16)) s.searchQuery else searchQuery!!, if (keep(17)) s.searchResults else searchResults as List<Any?>,
            )
        }
    }
}
