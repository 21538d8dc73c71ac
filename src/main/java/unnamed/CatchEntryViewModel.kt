/*
 * The save form's view model: its state is SaveUiState (StateUpdateTask's CatchEntryState), which
 * StateUpdateTask's cases 21 to 28 edit field by field. The form starts from the route's photo,
 * species, length, measured and released, or from a saved catch when one is edited, with the bait,
 * city, release and spot type remembered from the last save. Saving writes the catch through
 * CatchRepository; a catch saved before it is identified also goes on the pending-identify queue.
 */
package unnamed

import com.belvobex.app.YuhuoApp
import com.belvobex.app.data.db.PendingIdentifyDao
import com.belvobex.app.data.db.PendingIdentifyEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.math.pow

/** A finished save: the id of the saved catch. */
class SaveResult(@JvmField val catchId: String)

class CatchEntryViewModel @JvmOverloads constructor(
    private val container: AppContainer,
    photoPath: String?,
    speciesId: String?,
    length: String?,
    measured: Boolean,
    released: Boolean?,
    private val catchId: String? = null,
) : ViewModel() {
    @JvmField val catalog: SuggestionSearch = container.catalogIndex
    @JvmField val baitStore: AppPreferences = container.appStorage
    @JvmField val uiState: StateHolder

    init {
        val prefs = baitStore.prefs
        val species = speciesId?.let { container.speciesCatalog.find(it) }
        val lastReleased = if (prefs.contains("last_save_released")) prefs.getBoolean("last_save_released", false) else null
        uiState = StateHolder(withValidation(SaveUiState(
            photoPath, species?.id ?: CatchRecord.UNKNOWN_SPECIES, species?.name ?: "待识别", species?.scientificName,
            species?.isProtected() == true, species?.protectionLevel ?: ProtectionLevel.NONE, null,
            prefs.getString("last_save_bait", null), CatchLocation.fromSpotType(prefs.getString("last_save_spot_type", null)),
            null, if (species?.isProtected() == true) true else released ?: lastReleased, container.clock.instant(),
            prefs.getString("last_save_city", null), length ?: "", measured, null, false, false, BaitGroup.PRESETS,
            baitStore.baits.value as List<*>, false, null, null, "", emptyList<Any>(),
        )))
        if (catchId != null) {
            viewModelScope.launch { container.catchRepository.findById(catchId)?.let { load(it) } }
        }
    }

    private fun load(r: CatchRecord) {
        val s = uiState.value as SaveUiState
        val species = container.speciesCatalog.find(r.speciesId)
        // The saved weight is kept (a weighed one too) until the length, measured flag or species changes.
        uiState.value = SaveUiState(
            r.photoPath, r.speciesId, species?.name ?: "待识别", species?.scientificName, species?.isProtected() == true,
            species?.protectionLevel ?: ProtectionLevel.NONE, r.nickname, r.bait, r.location, r.note,
            if (r.releasedKnown) r.released else null, r.caughtAt, r.city, r.lengthCm?.toString()?.removeSuffix(".0") ?: "",
            r.lengthMeasured, r.weightG, r.weightEstimated, false, s.baitGroups, s.customBaits, false, null, null, "", emptyList<Any>(),
        )
    }

    /** The city, released and time fields (the form's city field, switch and date/time picker). */
    fun setCity(city: String) {
        uiState.value = SaveUiState.copy(uiState.value as SaveUiState, null, null, null, null, false, null, null, null, null, null, null, null,
            city, null, false, null, false, false, null, false, null, null, null, null, ALL and (1 shl 12).inv())
    }

    /** The photo from the form's photo sheet ("补张照片"). */
    fun setPhoto(path: String) {
        uiState.value = SaveUiState.copy(uiState.value as SaveUiState, path, null, null, null, false, null, null, null, null, null, null, null,
            null, null, false, null, false, false, null, false, null, null, null, null, ALL and 1.inv())
    }

    fun setReleased(released: Boolean) {
        uiState.value = SaveUiState.copy(uiState.value as SaveUiState, null, null, null, null, false, null, null, null, null, null, released, null,
            null, null, false, null, false, false, null, false, null, null, null, null, ALL and (1 shl 10).inv())
    }

    fun setCaughtAt(at: java.time.Instant) {
        uiState.value = SaveUiState.copy(uiState.value as SaveUiState, null, null, null, null, false, null, null, null, null, null, null, at,
            null, null, false, null, false, false, null, false, null, null, null, null, ALL and (1 shl 11).inv())
    }

    /** The weight estimated from a valid length over the species' formula, and the warning past its usual maximum. */
    fun withValidation(s: SaveUiState): SaveUiState {
        val species = container.speciesCatalog.find(s.speciesId)
        val length = if (s.isLengthValid()) s.lengthInput.toDoubleOrNull() else null
        val weight = if (species == null || length == null) null else species.weightFactor * length.pow(species.weightExponent)
        return SaveUiState.copy(s, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false,
            weight, weight != null, weight != null && length!! > species!!.maxLength, null, false, null, null, null, null, ALL and (7 shl 15).inv())
    }

    /** Saves the form; "unknown" species go on the pending-identify queue, which is then worked through. */
    fun save() {
        val s = uiState.value as SaveUiState
        if (s.saving || !s.isLengthValid()) return
        uiState.value = SaveUiState.copy(s, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false,
            null, false, false, null, true, null, null, null, null, ALL and (1 shl 20).inv())
        viewModelScope.launch {
            uiState.value = try {
                val id = catchId ?: UUID.randomUUID().toString()
                container.catchRepository.save(CatchRecord(
                    id, s.speciesId, s.nickname ?: "", s.lengthInput.toDoubleOrNull(), s.measured, s.weightG, s.weightEstimated,
                    s.bait, s.spotType, s.note ?: "", s.caughtAt, s.released == true, s.released != null, s.city, s.photoPath,
                ))
                if (catchId == null && s.speciesId == CatchRecord.UNKNOWN_SPECIES && s.photoPath != null) {
                    val entity = PendingIdentifyEntity(photoPath = s.photoPath, createdAtEpochMs = container.clock.millis(), catchId = id)
                    (container.catchRepository.dao2 as PendingIdentifyDao).insert(entity)
                    (container.preferences.tertiary as? YuhuoApp)?.runPendingIdentify()
                }
                baitStore.saveLastBait(s.bait, s.city, s.released, s.spotType)
                SaveUiState.copy(s, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false,
                    null, false, false, null, false, SaveResult(id), null, null, null, ALL and (7 shl 20).inv())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                SaveUiState.copy(s, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false,
                    null, false, false, null, false, null, e.message ?: "没存上，再试一次", null, null, ALL and (7 shl 20).inv())
            }
        }
    }

    private companion object {
        const val ALL = (1 shl 25) - 1
    }
}
