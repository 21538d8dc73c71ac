/*
 * One saved catch as the app works with it, converted from and to CatchEntity by CatchRepository.
 * Other files read some fields under other names, kept equal here: length and displayValue,
 * weight and weightGrams, releaseRecorded, metroName, optionalData, source.
 */
package unnamed

import java.time.Instant

data class CatchRecord(
    val id: String,
    val speciesId: String,
    val nickname: String,
    val lengthCm: Double?,
    val lengthMeasured: Boolean,
    val weightG: Double?,
    val weightEstimated: Boolean,
    val bait: String?,
    val location: CatchLocation?,
    val note: String,
    val caughtAt: Instant,
    val released: Boolean,
    val releasedKnown: Boolean,
    val city: String?,
    val photoPath: String?,
) {
    val length: Double? get() = lengthCm
    val weight: Double? get() = weightG
    val weightGrams: Double? get() = weightG
    val releaseRecorded: Boolean get() = releasedKnown
    val metroName: String? get() = city
    val photo: String? get() = photoPath
    val spot: CatchLocation? get() = location

    /** The photo and the length, as AppActionHandler's picker lambdas (24, 25) read them. */
    @JvmField val optionalData: String? = photoPath
    @JvmField val displayValue: Double? = lengthCm

    /** The photo, as the dex card (PriceCard) reads it. */
    @JvmField val source: String? = photoPath

    companion object {
        /** The species id of a catch saved before it was identified. */
        const val UNKNOWN_SPECIES = "unknown"
    }
}
