/* One species that matched a typed query: the entry, how well it matched and the text that matched. */
package unnamed

data class SpeciesSearchResult(
    @JvmField val entry: SpeciesEntry,
    @JvmField val score: Int,
    @JvmField val text: String,
)

/** SuggestionSearch's companion; it holds nothing. */
class SuggestionSearchCompanion

/** The app's merged selector lambdas; variant 28 ranks a search result by its score. */
class KeySelector(private val variant: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(item: Any?): Comparable<*>? = when (variant) {
        28 -> (item as SpeciesSearchResult).score
        else -> throw IllegalStateException("KeySelector variant $variant")
    }
}
