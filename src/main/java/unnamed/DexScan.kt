/*
 * What FishingUiUtils.selectBestCandidates reads and builds for the dex grid: the catches seen so far
 * (records, collected species ids) and one numbered row per visible species.
 */
package unnamed

class CandidateInfo(@JvmField val speciesId: String, @JvmField val observedAt: java.time.Instant)

class ScanResult(@JvmField val records: List<CandidateInfo>, @JvmField val collectedIds: Collection<String>)

/** Row number from 1; tenth/fifth mark every 10th and every other 5th row; latest is the last species caught. */
class CandidateRow(@JvmField val number: Int, @JvmField val tenth: Boolean, @JvmField val fifth: Boolean,
                   @JvmField val collected: Boolean, @JvmField val latest: Boolean)

/** Comparators (a merged class): 15 orders species by their catalog number. */
class SpeciesNumberComparator(val variant: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as Species).number.compareTo((b as Species).number)
}
