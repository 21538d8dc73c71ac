/*
 * Stand-ins: Kotlin-stdlib collection and string helpers under the names SuggestionSearch uses,
 * handing on to kotlin-stdlib: compareByDescending's comparator (SelectorComparator, variant 9),
 * sortedWith, take, emptyList, replace, startsWith, contains, trim.
 */
package unnamed

/** A comparator over a selector's values: variant 9 puts the larger first (compareByDescending). */
class SelectorComparator(private val selector: (Any?) -> Comparable<*>?, private val variant: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int {
        val order = compareValues(selector(a) as Comparable<Any>?, selector(b) as Comparable<Any>?)
        return if (variant == 9) -order else order
    }
}

object CollectionOps {
    @JvmStatic fun sortedWith(items: Iterable<Any?>, comparator: Comparator<Any?>): List<Any?> = items.sortedWith(comparator)

    @JvmStatic fun take(items: Iterable<Any?>, count: Int): List<Any?> = items.take(count)
}

object EmptyLists {
    @JvmField val EMPTY: List<Any?> = emptyList()
}

object StringEdits {
    @JvmStatic fun replace(text: String, old: String, new: String): String = text.replace(old, new)

    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

object StringSearch {
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
}
