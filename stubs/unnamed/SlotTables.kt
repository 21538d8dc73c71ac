/*
 * Stand-in: Compose runtime's slot table as the composition-inspection walks in FishingUiUtils read it
 * (findLayoutIndex, collectParentNodes, collectNodes). Groups take five ints each: key, info bits (node 0x40000000,
 * object key 0x20000000, aux 0x10000000, mark 0x08000000, contains-mark 0x04000000), parent, size, data start.
 * SlotTableReader is SlotReader, SlotTableWriter SlotWriter (no gap: address = index), SlotAnchor Anchor, ListPathCollector
 * the path collector, CompositionContextHolder holds the CompositionContext (e), ComposerKt.reference its key, ExtraSlotTable/ExtraSlotEntry
 * per-group extra slots.
 */
package unnamed

private const val NODE = 0x40000000
private const val OBJECT_KEY = 0x20000000
private const val AUX = 0x10000000
private const val MARK = 0x08000000
private const val CONTAINS_MARK = 0x04000000

private fun extra(info: Int) = Integer.bitCount(info and (NODE or OBJECT_KEY or AUX))

/** SlotTable: groups, slots and the source information per group (f). */
open class SlotTable(@JvmField val groups: IntArray, @JvmField val slots: Array<Any?>) {
    @JvmField val sourceInformation = HashMap<Int, Any?>()
    fun f(group: Int): Any? = sourceInformation[group]
    val groupsSize get() = groups.size / 5
}

open class SlotAnchor(@JvmField var location: Int)
interface CompositionContext
interface ObserverTarget
open class RememberObserverHolder(@JvmField val a: ObserverTarget)
open class CompositionContextHolder(@JvmField val e: CompositionContext) : ObserverTarget
object ComposerKt { @JvmField val reference = Any() }
open class ExtraSlotEntry(@JvmField val b: Int)
open class ExtraSlotTable { @JvmField val entries = HashMap<Int, ExtraSlotEntry>(); fun b(group: Int): ExtraSlotEntry? = entries[group] }

/** Collects (key, node, source information, data) for each group of a path. */
abstract class PathCollector {
    @JvmField val a = ArrayList<Any?>()
    abstract fun i(key: Int, node: Any?, sourceInformation: Any?, data: Any?)
}
open class ListPathCollector(@JvmField val source: Any) : PathCollector() {
    override fun i(key: Int, node: Any?, sourceInformation: Any?, data: Any?) { a.add(listOf(key, node, sourceInformation, data)) }
}

open class SlotTableReader(@JvmField val a: SlotTable) {
    @JvmField val b: IntArray = a.groups
    fun i(g: Int) = b[g * 5]
    fun j(g: Int) = b[g * 5 + 1] and OBJECT_KEY != 0
    fun k(g: Int) = b[g * 5 + 1] and NODE != 0
    fun d(g: Int) = b[g * 5 + 1] and (MARK or CONTAINS_MARK) != 0
    fun q(g: Int) = b[g * 5 + 2]
    fun p(groups: IntArray, g: Int): Any? {
        val info = groups[g * 5 + 1]
        return if (info and OBJECT_KEY == 0) null else a.slots[groups[g * 5 + 4] + Integer.bitCount(info and NODE)]
    }
    fun h(g: Int, index: Int): Any? {
        val start = b[g * 5 + 4] + extra(b[g * 5 + 1])
        val end = if (g + 1 < a.groupsSize) b[(g + 1) * 5 + 4] else a.slots.size
        return if (start + index < end) a.slots[start + index] else EmptyMarker.EMPTY
    }
    fun a(g: Int) = SlotAnchor(g)
}

open class SlotTableWriter(@JvmField val table: SlotTable) {
    @JvmField val b: IntArray = table.groups
    @JvmField var w = false
    @JvmField var v = -1
    @JvmField var i = 0
    @JvmField var s: ExtraSlotTable? = null
    fun o() = table.groupsSize
    fun q(g: Int) = g
    fun r(g: Int) = b[g * 5]
    fun D(groups: IntArray, g: Int) = groups[g * 5 + 2]
    fun M(groups: IntArray, address: Int) = if (address < groups.size / 5) groups[address * 5 + 4] else table.slots.size
    fun s(g: Int): Any? = table.slots[b[g * 5 + 4]]
    fun b(g: Int) = SlotAnchor(g)
    fun N(g: Int): Any? = table.f(g)
    /** The group of an anchor, a group's slot bound, a slot's index, and the slots (ComposeUiHelpers.assignRecomposeScope). */
    fun c(anchor: RecomposeRef) = anchor.group
    fun f(groups: IntArray, address: Int) = M(groups, address)
    fun g(index: Int) = index
    @JvmField val c: Array<Any?> = table.slots
}
