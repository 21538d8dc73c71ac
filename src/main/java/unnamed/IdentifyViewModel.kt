/*
 * The identify screen's view model (StateUpdateTask's MeasureViewModel): identifies the photo
 * through FishIdentifier and publishes the stage the screen shows. Picking a candidate, typing the
 * length, searching and choosing a species are StateUpdateTask's cases 2 to 5 over uiState and
 * catalog; recompute derives the weight estimate after each of them.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlin.math.pow

class IdentifyViewModel(photoPath: String, private val container: AppContainer) : ViewModel() {
    @JvmField val uiState = StateHolder(ResultState(IdentifyStage.LOADING, photoPath))
    @JvmField val catalog: SuggestionSearch = container.catalogIndex

    init {
        identify()
    }

    /** Identifies the photo again from the loading stage: a result, the quota used up, or an error. */
    fun identify() {
        val photoPath = (uiState.value as ResultState).photoPath
        uiState.value = ResultState(IdentifyStage.LOADING, photoPath)
        viewModelScope.launch {
            uiState.value = try {
                val answer = container.identifyPipeline.identify(photoPath)
                val top = answer.hits.firstOrNull()
                recompute(
                    ResultState(
                        IdentifyStage.RESULT, photoPath, answer.hits, 0, answer.success && top != null,
                        message = answer.message, guidance = answer.guidance, protectionLevel = answer.protectionLevel,
                        isProtected = answer.protectionLevel != null || top?.species?.isProtected() == true,
                    )
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: RetryableException) {
                ResultState(
                    IdentifyStage.QUOTA_EXHAUSTED, photoPath, errorMessage = e.reason, quotaResetAt = e.resetAt,
                    unlimitedPlan = Membership.policy.isActiveAt(container.clock.instant()),
                )
            } catch (e: Exception) {
                ResultState(IdentifyStage.ERROR, photoPath, errorMessage = e.message ?: "识别失败，稍后再试", retryable = true)
            }
        }
    }

    fun clearSearch() {
        uiState.value = (uiState.value as ResultState).copy(searchQuery = "", searchResults = emptyList())
    }

    companion object {
        /** The weight from the typed length over the picked species' length-weight formula. */
        @JvmStatic
        fun recompute(state: ResultState): ResultState {
            val species = state.selectedCandidate()?.species
            val length = state.manualLength.toDoubleOrNull()?.takeIf { it > 0 }
            val estimate = if (species == null || length == null) null
                else EstimateInfo(species.weightFactor * length.pow(species.weightExponent), length > species.maxLength)
            return state.copy(weightEstimate = estimate)
        }
    }
}
