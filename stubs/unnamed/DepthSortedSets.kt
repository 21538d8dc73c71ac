/*
 * Stand-in for Compose UI's DepthSortedSet and the invalidation kinds that DepthSortedSetsForDifferentPasses
 * (AppStateHolder kind 4) sorts layout nodes by: ItemContainer is the merged holder class (kind 15:
 * a depth-sorted set of nodes; kind 6: the draw transform of a draw context, holding its owner),
 * SortedItemSet its set, TrackedItem a node (link: its lookahead root), ScanningState the kind.
 */
package unnamed

/** A layout node as the sets see it. */
interface TrackedItem {
    val link: Any?
    val depth: Int
}

/** LayoutNode invalidation kinds: Lookahead measure, Lookahead layout, Measure, Layout. */
enum class ScanningState { LookaheadMeasure, LookaheadLayout, Measure, Layout }

/** Nodes ordered by depth (then identity), each once. */
class SortedItemSet : java.util.TreeSet<TrackedItem>(Comparator { a, b ->
    val byDepth = a.depth.compareTo(b.depth)
    if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
})

class ItemContainer(@JvmField val kind: Int, @JvmField val owner: Any?) {
    @JvmField val items: SortedItemSet? = if (kind == 15) SortedItemSet() else null

    constructor(kind: Int, extraAssertions: Byte) : this(kind, null as Any?)

    fun add(item: TrackedItem) {
        items!!.add(item)
    }
}
