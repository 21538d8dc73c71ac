/*
 * Stand-in for the Compose runtime's composer (ComposeState), slot table and recomposer, in a plain
 * form: groups keyed by group key and position keep remembered values and child groups, so that
 * remember and state survive recomposition; nodes emitted between startReusableNode and endNode
 * become the children of the enclosing node; a state write schedules a recomposition of every live
 * composition on the main looper (the whole content runs again; nothing is skipped).
 */
package unnamed

import android.os.Handler
import android.os.Looper

/** Compose's RememberObserver: told when a remembered value enters and leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

/** A group of the slot table: its key, remembered slots, child groups and the node it emits. */
class SlotGroup(@JvmField val key: Any?, @JvmField val isNode: Boolean) {
    @JvmField val slots = ArrayList<Any?>()
    @JvmField val children = ArrayList<SlotGroup>()
    @JvmField var node: LayoutNode? = null

    fun dispose() {
        for (i in slots.indices.reversed()) (slots[i] as? RememberObserver)?.onForgotten()
        for (i in children.indices.reversed()) children[i].dispose()
        slots.clear()
        children.clear()
    }

    /** The nodes this group emits at its own level (itself if a node, else its children's). */
    fun collectNodes(into: MutableList<LayoutNode>) {
        val n = node
        if (isNode && n != null) into.add(n) else children.forEach { it.collectNodes(into) }
    }
}

/**
 * The composer: runs composable bodies against the slot table of one composition. ComposeState is
 * the top of the chain of the first commit's names for it (ComposerImpl, UiComposer,
 * ComposeStateImpl, UiComposerImpl, ComposeScopeImpl, DefaultComposer below it, in ComposerNames.kt),
 * so one composer object is every name callers cast it to; synonyms of members are one-line delegates.
 */
open class ComposeState(@JvmField val composition: Composition) : ComposeScope, ComposeContext {
    private class Frame(val group: SlotGroup, val inserting: Boolean) {
        var childPos = 0
        var slotPos = 0
    }

    private class NodeFrame(val node: LayoutNode) {
        val children = ArrayList<LayoutNode>()
    }

    @JvmField var inserting = false
    @JvmField var S = false
    @JvmField var compoundKeyHash = 0L
    @JvmField var compositeKeyHash = 0L
    @JvmField var T = 0L

    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<NodeFrame>()
    private val locals = ArrayList<CompositionLocalMap>()
    private val remembered = ArrayList<RememberObserver>()
    private var pendingNode: SlotGroup? = null

    internal fun compose(root: SlotGroup, rootNode: LayoutNode, rootLocals: CompositionLocalMap, content: (ComposeState) -> Unit) {
        frames.clear(); nodes.clear(); locals.clear()
        frames.add(Frame(root, root.slots.isEmpty() && root.children.isEmpty()))
        nodes.add(NodeFrame(rootNode))
        locals.add(rootLocals)
        setInserting(frames[0].inserting)
        setHash(0L)
        content(this)
        closeFrame(frames.removeAt(frames.size - 1))
        rootNode.setChildren(nodes.removeAt(0).children)
        val toRemember = ArrayList(remembered)
        remembered.clear()
        Composition.composing = false
        toRemember.forEach { it.onRemembered() }
    }

    private fun setInserting(value: Boolean) { inserting = value; S = value }

    private fun setHash(value: Long) { compoundKeyHash = value; compositeKeyHash = value; T = value }

    private fun currentFrame() = frames[frames.size - 1]

    /** Starts (or finds again) the group for key at the current position. */
    fun startGroup(key: Any?, isNode: Boolean): SlotGroup {
        val f = currentFrame()
        val ch = f.group.children
        var found = -1
        if (!f.inserting) {
            for (j in f.childPos until ch.size) if (ch[j].key == key && ch[j].isNode == isNode) { found = j; break }
        }
        val g: SlotGroup
        if (found >= 0) {
            g = ch.removeAt(found)
            ch.add(f.childPos, g)
        } else {
            g = SlotGroup(key, isNode)
            ch.add(f.childPos, g)
        }
        f.childPos++
        val frame = Frame(g, f.inserting || found < 0)
        frames.add(frame)
        setInserting(frame.inserting)
        setHash(java.lang.Long.rotateLeft(compoundKeyHash, 3) xor (key?.hashCode()?.toLong() ?: 0L))
        return g
    }

    private fun closeFrame(f: Frame) {
        val ch = f.group.children
        while (ch.size > f.childPos) ch.removeAt(ch.size - 1).dispose()
        val slots = f.group.slots
        while (slots.size > f.slotPos) (slots.removeAt(slots.size - 1) as? RememberObserver)?.onForgotten()
    }

    fun endGroup() {
        val f = frames.removeAt(frames.size - 1)
        closeFrame(f)
        if (frames.isNotEmpty()) setInserting(currentFrame().inserting)
        setHash(java.lang.Long.rotateRight(compoundKeyHash xor (f.group.key?.hashCode()?.toLong() ?: 0L), 3))
    }

    // Groups.
    fun startRestartGroup(key: Int): ComposeState { startGroup(key, false); return this }
    fun endRestartGroup(): RecomposeScopeImpl? { endGroup(); return RecomposeScopeImpl() }
    fun startReplaceGroup(key: Int) { startGroup(key, false) }
    fun startGroup(key: Int) = startReplaceGroup(key)
    fun startReplaceableGroup(key: Int) = startReplaceGroup(key)
    fun startMovableGroup(key: Int, dataKey: Any?) { startGroup(Pair(key, dataKey), false) }
    fun end(isNode: Boolean) { if (isNode) endNode() else endGroup() }
    fun endGroup(isNode: Boolean) = end(isNode)
    fun endNode(isNode: Boolean) = end(isNode)
    fun endReplaceGroup(isNode: Boolean) = end(isNode)
    fun endReplaceGroup() = endGroup()
    fun endMovableGroup() = endGroup()

    /** Whether the body runs: always, as nothing is skipped in this stand-in. */
    fun shouldExecute(changedBit: Int, changed: Boolean): Boolean = true
    fun shouldRun(changedBit: Int, changed: Boolean) = shouldExecute(changedBit, changed)
    fun shouldSkip(changedBit: Int, changed: Boolean) = shouldExecute(changedBit, changed)
    val skipping: Boolean get() = false

    /** Keeps everything the current group holds, as in a skipped body. */
    fun skipToGroupEnd() {
        val f = currentFrame()
        f.childPos = f.group.children.size
        f.slotPos = f.group.slots.size
        val nf = nodes[nodes.size - 1]
        f.group.children.forEach { it.collectNodes(nf.children) }
    }
    fun skipGroup() = skipToGroupEnd()
    /** Called where a node was just started, it reuses that node; otherwise it skips the group. */
    fun skipCurrentGroup() { if (pendingNode != null) useNode() else skipToGroupEnd() }

    // Remembered values.
    fun rememberedValue(): Any? {
        val f = currentFrame()
        val i = f.slotPos++
        return if (f.inserting || i >= f.group.slots.size) EmptyMarker.EMPTY else f.group.slots[i]
    }
    fun nextSlot() = rememberedValue()
    fun rememberedKey() = rememberedValue()

    fun updateRememberedValue(value: Any?) {
        val f = currentFrame()
        val i = f.slotPos - 1
        val slots = f.group.slots
        while (slots.size <= i) slots.add(EmptyMarker.EMPTY)
        val old = slots[i]
        slots[i] = value
        if (old !== value) {
            (old as? RememberObserver)?.onForgotten()
            if (value is RememberObserver) remembered.add(value)
        }
    }
    fun updateValue(value: Any?) = updateRememberedValue(value)
    fun updateRememberedKey(value: Any?) = updateRememberedValue(value)

    // Change checks: each keeps the last value in the next slot, wrapped so that a value that is a
    // RememberObserver (a coroutine scope passed as a key) is not forgotten with the slot.
    private class Checked(val value: Any?)

    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !is Checked || old.value != value) { updateRememberedValue(Checked(value)); return true }
        return false
    }
    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !is Checked || old.value !== value) { updateRememberedValue(Checked(value)); return true }
        return false
    }
    fun changedKey(value: Any?) = changedInstance(value)
    fun changed(value: Int) = changed(value as Any?)
    fun changedInt(value: Int) = changed(value as Any?)
    fun changed(value: Boolean) = changed(value as Any?)
    fun changedBoolean(value: Boolean) = changed(value as Any?)
    fun changed(value: Long) = changed(value as Any?)
    fun changed(value: Float) = changed(value as Any?)
    fun changed(value: Double) = changed(value as Any?)

    // Composition locals.
    fun currentCompositionLocalMap(): LocalValues = locals[locals.size - 1] as LocalValues
    fun getCurrentCompositionLocalMap() = currentCompositionLocalMap()
    fun currentLocals() = currentCompositionLocalMap()
    fun currentLocalMap() = currentCompositionLocalMap()
    fun currentComposition() = currentCompositionLocalMap()
    fun compositionLocalScope() = currentCompositionLocalMap()
    fun currentCompositionLocalScope() = currentCompositionLocalMap()
    fun currentCompositionState() = currentCompositionLocalMap()

    fun consume(key: CompositionLocal): Any? = currentCompositionLocalMap().read(key)
    fun readLocal(key: CompositionLocal) = consume(key)

    /** Runs content with the given locals added (CompositionLocalProvider). */
    fun provide(values: Array<out ProvidedValue>, content: () -> Unit) {
        startGroup(201, false)
        locals.add(currentCompositionLocalMap().plus(values))
        content()
        locals.removeAt(locals.size - 1)
        endGroup()
    }

    // Nodes.
    fun startReusableNode() { pendingNode = startGroup(125, true) }
    fun prepareNode() = startReusableNode()
    fun startDefaults() = startReusableNode()
    fun startNode() = startReusableNode()

    fun createNode(factory: Any?) {
        @Suppress("UNCHECKED_CAST")
        val node = Lambdas.callIf(factory, 0) as? LayoutNode ?: LayoutNode()
        pendingNode!!.node = node
        pushNode(node)
    }

    fun useNode() {
        val g = pendingNode!!
        val node = g.node ?: LayoutNode().also { g.node = it }
        pushNode(node)
    }

    private fun pushNode(node: LayoutNode) {
        pendingNode = null
        nodes[nodes.size - 1].children.add(node)
        nodes.add(NodeFrame(node))
    }

    fun endNode() {
        val nf = nodes.removeAt(nodes.size - 1)
        nf.node.setChildren(nf.children)
        endGroup()
    }

    /** The node being set up (Updater.set target). */
    fun currentNode(): LayoutNode = nodes[nodes.size - 1].node

    /** Emits one leaf or container node built by a stand-in widget, its children from content. */
    fun emit(kind: String, update: (LayoutNode) -> Unit, content: (() -> Unit)?) {
        startReusableNode()
        if (inserting) createNode(null) else useNode()
        val node = currentNode()
        node.kind = kind
        update(node)
        content?.invoke()
        endNode()
    }

    override fun applyTo(owner: Owner, spec: LayoutSpec): Owner = LayoutModifierFactory.INSTANCE.applyTo(owner, spec)

    companion object {
        /** The main-thread handler recompositions are posted to. */
        @JvmStatic val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    }
}

/** Compose's RecomposeScopeImpl: holds the block that would recompose one function. */
class RecomposeScopeImpl {
    @JvmField var d: Invocable? = null
    var block: ((ComposeScope, Int) -> Unit)? = null
}

/** One composition: its slot table, root node, root locals and content; recomposes on state writes. */
class Composition(@JvmField val rootNode: LayoutNode, private val rootLocals: CompositionLocalMap) {
    private val root = SlotGroup(0, false)
    private var content: ((ComposeState) -> Unit)? = null
    private var scheduled = false
    @JvmField var onApplied: Runnable? = null
    /** False once the composition's activity belongs to an Application that is no longer the process's (a test that ended). */
    @JvmField var isCurrent: () -> Boolean = { true }
    @JvmField val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + MainLooperDispatcher)

    fun setContent(content: (ComposeState) -> Unit) {
        this.content = content
        live.add(this)
        recompose()
    }

    fun recompose() {
        scheduled = false
        val c = content ?: return
        composing = true
        try {
            DefaultComposer(this).compose(root, rootNode, rootLocals, c)
        } finally {
            composing = false
        }
        onApplied?.run()
    }

    fun schedule() {
        if (scheduled || content == null) return
        scheduled = true
        ComposeState.mainHandler.post { if (scheduled && isCurrent()) recompose() }
    }

    fun dispose() {
        content = null
        live.remove(this)
        root.dispose()
        scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
    }

    companion object {
        private val live = ArrayList<Composition>()

        /** Set while a composition runs: its own state writes are already seen by the rest of the pass. */
        @JvmStatic var composing = false

        /** A state was written: every live composition runs again on the main looper. */
        @JvmStatic fun invalidateAll() {
            if (composing && Looper.myLooper() == Looper.getMainLooper()) return
            if (Looper.myLooper() == Looper.getMainLooper()) ArrayList(live).forEach { it.schedule() }
            else ComposeState.mainHandler.post { ArrayList(live).forEach { it.schedule() } }
        }
    }
}

/** The main thread as a coroutine dispatcher (what Dispatchers.Main is on Android): blocks run on the main looper. */
object MainLooperDispatcher : kotlinx.coroutines.CoroutineDispatcher() {
    override fun isDispatchNeeded(context: kotlin.coroutines.CoroutineContext) = Looper.myLooper() != Looper.getMainLooper()
    override fun dispatch(context: kotlin.coroutines.CoroutineContext, block: Runnable) { ComposeState.mainHandler.post(block) }
}
