/*
 * Loads the share-card bitmap for a catch into imageState, setting it to null when there is no
 * record, no species or the card is hidden. Otherwise it builds a ShareCard from the species, the
 * record fields and the settings' render mode, and has the repository fetch or render it on the IO
 * dispatcher, passing resultState along.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareImageLoader(
    private val record: CatchRecord?,
    private val species: Species?,
    private val hidden: Boolean,
    private val settings: UserSettings,
    private val imageState: MutableLiveState<Bitmap?>,
    private val repository: ShareRepository,
    private val resultState: MutableLiveState<ShareCameraResult>,
) {
    suspend fun load() {
        if (record == null) {
            imageState.setValue(null)
            return
        }
        if (species == null || hidden) {
            imageState.setValue(null)
            return
        }
        val bitmap =
            withContext(Dispatchers.IO) {
                repository.getOrRenderShareCard(
                    ShareCard(
                        speciesId = species.id,
                        speciesName = species.name,
                        lengthCm = record.lengthCm,
                        metroName = record.metroName,
                        caughtAtText = TimeZones.format(record.caughtAt),
                        weightGrams = record.weightGrams,
                        renderMode = settings.renderMode,
                    ),
                    record,
                    settings,
                    resultState,
                )
            }
        // Runs after withContext returns, back on the calling coroutine's context.
        imageState.setValue(bitmap)
    }
}
