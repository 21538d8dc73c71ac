/*
 * Works through a bounded batch of pending identification jobs one at a time under a shared lock,
 * matching each identified species against the local catalog. When a stored cloud image is still
 * labelled unknown, it is rewritten with the species name and an estimated weight. Each job ends
 * marked failed, marked for retry or deleted, and the tallies come back as an IdentifyBatch.
 */
package unnamed

import com.belvobex.app.data.db.PendingIdentifyDao
import kotlin.math.pow

class IdentifyProcessor(
    val repository: DelegatingProvider,
    val cloudApi: CatchRepository,
    val speciesCatalog: SpeciesCatalog,
    val taxonSearcher: FishIdentifier
) {
    /**
     * Held for the whole of runIdentify, so concurrent calls on one processor run their batches
     * one after another.
     */
    val requestLimiter = RequestLimiter()

    suspend fun runIdentify(limit: Int): IdentifyBatch {
        requestLimiter.lock()
        val successIds = mutableListOf<String>()
        val protectedIds = mutableListOf<String>()
        var failedCount = 0
        var hasRetry = false
        try {
            val todos = repository.loadPending(limit)
            if (todos.isEmpty()) {
                return IdentifyBatch(emptyList(), emptyList(), 0, false)
            }
            for (todo in todos) {
                repository.prepare(todo)
                // Only the identification call itself is guarded; later failures propagate.
                val result = try {
                    taxonSearcher.identify(todo.photoPath)
                } catch (e: RetryableException) {
                    repository.markRetry(todo, e.reason)
                    hasRetry = true
                    // Stops the batch: later jobs stay pending untouched, and the partial counts
                    // are still returned with hasRetry set.
                    break
                } catch (e: Exception) {
                    repository.markFailed(todo, e.message)
                    failedCount++
                    continue
                }
                // Takes the first hit that carries a species, so hits without one are skipped
                // rather than failing the job.
                val species = result.hits.firstOrNull { it.species != null }?.species
                if (species == null) {
                    repository.markFailed(todo, "没认出来")
                    failedCount++
                    continue
                }
                val localSpecies = speciesCatalog.find(species.id)
                if (localSpecies == null) {
                    repository.markFailed(todo, "鱼种库对不上")
                    failedCount++
                    continue
                }
                val imageId = todo.catchId
                if (imageId != null) {
                    val image = cloudApi.findById(imageId)
                    // Only images still labelled unknown are rewritten, so a species already set
                    // in the cloud is kept.
                    if (image != null && image.speciesId == CatchRecord.UNKNOWN_SPECIES) {
                        cloudApi.save(adjustResult(image, species))
                    }
                }
                (repository.dao as PendingIdentifyDao).deleteById(todo.id)
                // Collects species codes, not job ids, so two jobs of one species add the same
                // code twice.
                successIds.add(species.id)
                if (species.isProtected()) protectedIds.add(species.id)
            }
            return IdentifyBatch(successIds, protectedIds, failedCount, hasRetry)
        } finally {
            requestLimiter.unlock(null)
        }
    }

    companion object {
        @JvmStatic
        fun adjustResult(image: CatchRecord, species: Species): CatchRecord {
            // Without a recorded weight, estimate it from the length: factor * length^exponent.
            val adjustedWeight = image.weightG ?: image.lengthCm?.let { length ->
                runCatching { species.weightFactor * length.pow(species.weightExponent) }.getOrNull()
            }
            val released = image.released || species.isProtected()
            val releasedKnown = image.releasedKnown || species.isProtected()
            // With no recorded weight, factor 0.01, exponent 3 and length 20, the weight becomes
            // 0.01 * 8000 = 80 and is flagged estimated; a recorded weight is never flagged.
            val isEstimated = image.weightG == null && adjustedWeight != null

            return image.copy(
                speciesId = species.id,
                weightG = adjustedWeight,
                weightEstimated = isEstimated,
                released = released,
                releasedKnown = releasedKnown
            )
        }
    }
}
