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
    @JvmField val lengthCm: Double?,
    val lengthMeasured: Boolean,
    @JvmField val weightG: Double?,
    @JvmField val weightEstimated: Boolean,
    @JvmField val bait: String?,
    val location: CatchLocation?,
    @JvmField val note: String,
    @JvmField val caughtAt: Instant,
    @JvmField val released: Boolean,
    val releasedKnown: Boolean,
    @JvmField val city: String?,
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

    /** As the catch card (ComposeLambda2 case 2) reads them: its name, spot, measured and release-recorded flags. */
    @JvmField val speciesName: String = nickname
    @JvmField val spotType: CatchLocation? = location
    @JvmField val measured: Boolean = lengthMeasured
    @JvmField val hasReleaseInfo: Boolean = releasedKnown

    /** The photo, as the dex card (PriceCard) reads it. */
    @JvmField val source: String? = photoPath

    companion object {
        /** The species id of a catch saved before it was identified. */
        const val UNKNOWN_SPECIES = "unknown"
    }
}
