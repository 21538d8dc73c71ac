/*
 * Stand-in: the library names that the library-internal first-commit files brought in by the libs
 * area call (see each section): a coroutine context element's value, Compose UI's painter node,
 * kotlinx.serialization's descriptor builder and JsonElement descriptor pieces (SwitchFunction),
 * the LayoutNode lookahead pass (MeasurePassTask), the graphics layer of an owner view
 * (RenderLayer) and the anchored-draggable state (ScrollPickerState). Nothing is measured or drawn
 * here (the Compose stand-in renders modifiers itself), so nodes and layers only hold their state.
 */
package unnamed

import kotlin.math.abs

/** The value a ContextElement carries in a coroutine context (its library is not identified). */
interface Delegate

/** Compose UI's Painter: what it draws is its own; its intrinsic size is a packed Size (Size.Unspecified when it has none). */
abstract class Painter {
    open fun intrinsicSize(): Long = 0x7FC000007FC00000L
}

/** Compose UI's ColorFilter: a filter a painter is drawn through. */
open class ColorFilter

/** Compose UI's PainterNode (Modifier.paint): the painter and how it is sized, placed and tinted. */
class PainterNode : ModifierNode() {
    @JvmField var painter: Painter? = null
    @JvmField var sizeToIntrinsics = false
    @JvmField var alignment: Alignment? = null
    @JvmField var contentScale: ContentScale? = null
    @JvmField var alpha = 1f
    @JvmField var colorFilter: ColorFilter? = null
}

/* SwitchFunction's names. */

/**
 * kotlinx.serialization's ClassSerialDescriptorBuilder (the receiver of buildSerialDescriptor's
 * block): the element names and descriptors added in order. JsonBuilderScope is its other name.
 */
open class ElementsBuilder(@JvmField val serialName: String) {
    @JvmField val elementNames = ArrayList<String>()
    @JvmField val elementDescriptors = ArrayList<kotlinx.serialization.descriptors.SerialDescriptor>()

    companion object {
        /** element(name, descriptor) with its defaults (no annotations, not optional); a name twice is an error. */
        @JvmStatic fun addElement(builder: ElementsBuilder, name: String, descriptor: kotlinx.serialization.descriptors.SerialDescriptor) {
            require(name !in builder.elementNames) { "Element with name '$name' is already registered in ${builder.serialName}" }
            builder.elementNames.add(name)
            builder.elementDescriptors.add(descriptor)
        }
    }
}

/** ClassSerialDescriptorBuilder under the name of the empty builder blocks. */
open class JsonBuilderScope(serialName: String) : ElementsBuilder(serialName)

/** kotlinx.serialization.json's defer: a descriptor computed on first use from the supplier. */
class LazyElement(supplier: ElementSupplier) : kotlinx.serialization.descriptors.SerialDescriptor {
    private val original by lazy { supplier.invoke() }
    override fun getSerialName(): String = original.serialName
    override fun getElementsCount(): Int = original.elementsCount
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}

/** The suppliers of JsonElementSerializer's deferred descriptors, by variant: 4 JsonPrimitive, 5 JsonNull, 6 JsonLiteral, 7 JsonObject, 8 JsonArray. */
class ElementSupplier(@JvmField val variant: Int) : kotlin.jvm.functions.Function0<kotlinx.serialization.descriptors.SerialDescriptor> {
    override fun invoke(): kotlinx.serialization.descriptors.SerialDescriptor = when (variant) {
        4 -> kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonPrimitive")
        5 -> kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonNull")
        6 -> kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral")
        7 -> kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonObject")
        8 -> kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonArray")
        else -> throw IllegalStateException("ElementSupplier variant $variant")
    }
}

/** kotlinx.serialization.json's printQuoted: the key as a JSON string. */
object KeyPrinter {
    @JvmStatic fun print(builder: StringBuilder, key: String) = kotlinx.serialization.json.internal.JsonText.printString(key, builder)
}

/** Compose runtime's global snapshot write observers and the lock they are called under. */
object ListenerRegistry {
    @JvmField val lock = Any()
    @JvmField val listeners: MutableList<ActionCallback> = ArrayList()
}

/** Compose UI's SemanticsPropertyReceiver: where semantics properties are set. */
interface TextReceiver {
    fun set(key: SemanticsPropertyKey, value: Any?)
}

/** Compose UI's contentDescription setter. */
object TextLabels {
    @JvmStatic fun setLabel(receiver: TextReceiver, label: String) = receiver.set(SemanticsProperties.ContentDescription, listOf(label))
}

/** A pair of ints a saver restores from a two-element list (its library is not identified). */
data class IntPair(@JvmField val first: Int, @JvmField val second: Int)

/** An effect's scope that a callback marks handled (its library is not identified). */
class EffectScope {
    @JvmField var handled = false
}

/** A scope whose body's content a callback reads (its library is not identified). */
class BodyScope(@JvmField val body: ScopeBody)
class ScopeBody(@JvmField val content: Any?)

/* Receivers of SwitchFunction's empty blocks (their libraries are not identified). */
interface HtmlDataScope
interface TagScope
interface AppearAnimationScope
interface PackedOffsetCompanion

/*
 * MeasurePassTask's names: Compose UI's LayoutNode lookahead pass as LookaheadPassDelegate reaches
 * it (the node, its layout delegate, children vector, coordinators and lookahead delegates). The
 * stand-in renderer measures and places nothing itself, so these hold the pass state: positions
 * placed and constraints measured are recorded on the lookahead delegate.
 */

/** LayoutNode.UsageByParent. */
enum class UsageKind { InMeasureBlock, InLayoutBlock, NotUsed }

/** The used flags of a child's alignment lines. */
class AlignmentState {
    @JvmField var used = false
    @JvmField var previousUsed = false
}

/** MutableVector under its other name (used as a set). */
class NodeSet : NodeVector()

/** Compose UI's LayoutNode: its children, layout delegate, coordinator chain, lookahead root and owner. */
class UiNode {
    private val children = NodeVector()
    @JvmField val nodes = NodeChain(Coordinator(), Coordinator())
    @JvmField val layoutDelegate = NodeLayoutState(this)
    @JvmField var lookaheadRoot: UiNode? = null
    @JvmField var owner: OwnerView? = null

    fun childrenVector(): NodeVector = children
    fun childrenList(): NodeList = NodeList(children)
}

/** NodeChain's outer and inner coordinators. */
class NodeChain(@JvmField val outer: Coordinator, @JvmField val inner: Coordinator)

/** LayoutNodeLayoutDelegate: the node, the lookahead pass delegate, whether in lookahead, the count of children placing now. */
class NodeLayoutState(@JvmField val node: UiNode) {
    @JvmField var counter = 0
    @JvmField var inLookahead = false
    @JvmField val passDelegate = PassDelegate(this)

    fun coordinator(): Coordinator = node.nodes.outer
}

/** LookaheadPassDelegate's state: place orders, usage by parent, alignment flags, the last constraints and position. */
class PassDelegate(@JvmField val layoutState: NodeLayoutState) {
    @JvmField var previousPlaceOrder = Int.MAX_VALUE
    @JvmField var placeOrder = Int.MAX_VALUE
    @JvmField var usage = UsageKind.NotUsed
    @JvmField val alignment = AlignmentState()
    @JvmField var measureValue = 0L
    @JvmField var lastPosition = 0L
    @JvmField var placed = false

    fun innerCoordinator(): Coordinator = layoutState.node.nodes.inner

    /** markNodeAndSubtreeAsNotPlaced: this node, and with recursive its whole subtree. */
    fun markNotPlaced(recursive: Boolean) {
        placed = false
        if (!recursive) return
        val children = layoutState.node.childrenVector()
        for (i in 0 until children.size) (children.content[i] as UiNode).layoutDelegate.passDelegate.markNotPlaced(true)
    }
}

/** LookaheadCapablePlaceable: whether it is placing (for alignment) and the placement scope it gives its children. */
open class LookaheadLayer {
    @JvmField var placing = false
    @JvmField var placementContext: PlacementContext? = null
}

/** NodeCoordinator: the coordinator wrapping it (parent) and its lookahead delegate. */
open class Coordinator : LookaheadLayer() {
    @JvmField var parent: Coordinator? = null
    @JvmField var lookaheadRoot: LookaheadRoot? = null

    fun lookaheadLayer(): LookaheadRoot? = lookaheadRoot
}

/** What measuring a lookahead delegate takes: its constraints. */
interface PassNotifier {
    fun dispatch(constraints: Long)
}

/** What a placement scope places: a placeable at a position. */
interface PlaceableLayer {
    fun placeAt(position: Long)
}

/** MeasureResult's placeChildren. */
fun interface ChildPlacement {
    fun placeChildren()
}

/** LookaheadDelegate: the constraints it was measured with, its measure result and where it was placed. */
class LookaheadRoot : LookaheadLayer(), PassNotifier, PlaceableLayer {
    @JvmField var constraints = 0L
    @JvmField var position = 0L
    @JvmField var result: ChildPlacement? = null

    override fun dispatch(constraints: Long) { this.constraints = constraints }
    override fun placeAt(position: Long) { this.position = position }

    fun measureResult(): ChildPlacement = result ?: throw IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested")
}

/** Placeable.PlacementScope: place(placeable, position). */
open class PlacementContext {
    companion object {
        @JvmStatic fun place(context: PlacementContext, layer: PlaceableLayer, position: Long) = layer.placeAt(position)
    }
}

/** LayoutNode.requireOwner. */
object NodeOwners {
    @JvmStatic fun requireOwner(node: UiNode): OwnerView = node.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}

/** Compose UI's error helpers (checkPrecondition's failure). */
object ErrorUtils {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Compose UI's AndroidComposeView as its layers and layout pass reach it: the placement scope and the dirty layer lists. */
abstract class OwnerView(context: android.content.Context) : android.view.ViewGroup(context) {
    private val placement = PlacementContext()
    @JvmField val dirtyLayers = LayerList()
    @JvmField var postponedDirtyLayers: LayerList? = null
    @JvmField var isDrawingContent = false

    @JvmField var lastReportedChange = 0f

    fun getPlacementScope(): PlacementContext = placement

    /** Records a layer change reported while reporting is on. */
    fun reportChange(value: Float) { lastReportedChange = value }

    companion object {
        /** Whether layers report their changes to the owner (a library flag, off by default). */
        @JvmField var reportChanges = false
        @JvmStatic fun shouldReportChanges(): Boolean = reportChanges
    }
}

/** The owner's list of dirty layers. */
class LayerList : ArrayList<Any?>()

/*
 * RenderLayer's names: Compose UI's GraphicsLayerOwnerLayer as it reaches its GraphicsLayer
 * (LayerRecord, with its GraphicsLayerImpl LayerImpl), the owner view and the matrix and packed
 * geometry helpers. Recording keeps the draw block; the stand-in draws nothing.
 */

/** Compose UI's OwnedLayer. */
interface LayerHandle {
    fun invalidate()
    fun move(position: Long)
    fun resize(newSize: Long)
    fun updateDisplayList()
    fun getMatrix(): FloatArray
    fun getInverseMatrix(): FloatArray?
}

/** Compose graphics' GraphicsContext (the layers' maker). */
interface LayerContext

/** Compose's Density under another name (Density(1f) as layers start with). */
open class DensityInfo(density: Float) : PixelDensity(density)

/** CanvasDrawScope as a layer owns it: density 1, Ltr, an empty canvas, size zero. */
class DrawScopeImpl : CanvasDrawScope(DrawParams(DensityInfo(1f), DrawDirection.Ltr, object : DrawCanvas {}, 0L))

/** The layer's record lambda (variant 27): draws the owner layer's block into the scope's canvas (nothing is drawn here). */
class RecordLambda(@JvmField val variant: Int, @JvmField val layer: RenderLayer) : ActionCallback {
    override fun invoke(scope: Any?): Any? {
        val canvas = (scope as? DrawState)?.params?.canvas
        layer.drawBlock?.invoke(canvas, null)
        return Unit
    }
}

/** GraphicsLayerImpl: the transform values, position, pivot and the last recorded block. */
open class LayerImpl {
    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    @JvmField var rotationX = 0f
    @JvmField var rotationY = 0f
    @JvmField var rotationZ = 0f
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var left = 0
    @JvmField var top = 0
    @JvmField var size = 0L
    @JvmField var pivot = 0x7FC000007FC00000L
    @JvmField var recorded: ActionCallback? = null

    fun translationX() = translationX
    fun translationY() = translationY
    fun rotationX() = rotationX
    fun rotationY() = rotationY
    fun rotationZ() = rotationZ
    fun scaleX() = scaleX
    fun scaleY() = scaleY

    fun setPosition(x: Int, y: Int, size: Long) { left = x; top = y; this.size = size }
    fun setPivot(pivot: Long) { this.pivot = pivot }

    /** Keeps the block the layer is recorded with; nothing is drawn in the stand-in. */
    fun record(density: DrawDensity, direction: DrawDirection, layer: LayerRecord, block: ActionCallback) { recorded = block }
}

/** Compose graphics' GraphicsLayer: position, size, pivot, outline state, density, direction and draw block. */
class LayerRecord(@JvmField val impl: LayerImpl) {
    @JvmField var topLeft = 0L
    @JvmField var size = 0L
    @JvmField var pivotOffset = 0x7FC000007FC00000L
    @JvmField var outlineSize = 0x7FC000007FC00000L
    @JvmField var outlineDirty = false
    @JvmField var density: DrawDensity = DensityInfo(1f)
    @JvmField var layoutDirection = DrawDirection.Ltr
    @JvmField var drawBlock: ActionCallback? = null
    @JvmField val recordBlock: ActionCallback = object : ActionCallback { override fun invoke(scope: Any?): Any? = drawBlock?.invoke(scope) }

    /** No outline is drawn here, so configuring it only clears the dirty flag. */
    fun configureOutline() { outlineDirty = false }
}

/** Compose graphics' Matrix: a 4x4 column-major float array. */
object Matrices {
    @JvmStatic fun create(): FloatArray = FloatArray(16).also { android.opengl.Matrix.setIdentityM(it, 0) }
}

object MatrixMath {
    /** Matrix.invertTo: false when the matrix is singular. */
    @JvmStatic fun invertTo(matrix: FloatArray, inverse: FloatArray): Boolean = android.opengl.Matrix.invertM(inverse, 0, matrix, 0)
}

/** Size.center: the offset of the middle of a packed Size. */
object SizeUtils {
    @JvmStatic fun center(size: Long): Long = FloatPacking.pack(PackedFloats.first(size) / 2f, PackedFloats.second(size) / 2f)
}

/** TransformOrigin: two fractions packed; Center is (0.5, 0.5). */
object TransformOrigins {
    @JvmField val CENTER = FloatPacking.pack(0.5f, 0.5f)
    @JvmStatic fun same(origin: Long, other: Long): Boolean = origin == other
}

/** IntOffset and IntSize equality on packed values. */
object IntOffsets {
    @JvmStatic fun same(offset: Long, other: Long): Boolean = offset == other
}

object IntSizes {
    @JvmStatic fun same(size: Long, other: Long): Boolean = size == other
}

/*
 * ScrollPickerState's names: Compose foundation's AnchoredDraggableState pieces (DraggableAnchors,
 * AnchoredDragScope, MutatorMutex and the suspend blocks of anchoredDrag), over this stand-in's
 * states. anchoredDrag runs its block once with the anchors of its start (no restart when the
 * anchors change meanwhile).
 */

/** The value type of a picker's anchors (any key). */
interface PickerValue

/** The positional threshold: (distance) -> threshold. */
interface DistanceThreshold : ActionCallback

/** The velocity threshold: () -> velocity. */
interface ValueProvider : kotlin.jvm.functions.Function0<Any?>

/** The snap animation spec (no animation runs here). */
interface SnapSettings

typealias MutatePriority = MotionPriority

/** mutableFloatStateOf. */
open class FloatCell(value: Float) : MutableStateBox(value) {
    fun read(): Float = getValue() as Float
    fun write(value: Float) = setValue(value)
}

/** derivedStateOf under another name. */
object DerivedValues {
    @JvmStatic fun create(calculation: kotlin.jvm.functions.Function0<Any?>): DerivedValue = DerivedStates.derive(calculation)
}

/** The snapshot a state is made in; this stand-in has only the global one. */
class SnapshotHandle(private val snapshotId: Long) {
    fun id(): Long = snapshotId
}

object SnapshotRegistry {
    private val global = SnapshotHandle(1L)
    @JvmStatic fun current(): SnapshotHandle = global
}

/** A state record made in a snapshot. */
class SnapshotMarker(@JvmField val snapshotId: Long)

/** MapDraggableAnchors: a position per key. */
class AnchorSet(@JvmField val positions: Map<Any?, Float>) {
    fun positionOf(key: Any?): Float = positions[key] ?: Float.NaN

    fun minPosition(): Float = positions.values.minOrNull() ?: Float.NaN

    fun closest(position: Float): Any? = positions.minByOrNull { abs(position - it.value) }?.key

    fun closestInDirection(position: Float, upwards: Boolean): Any? = positions.minByOrNull { (_, anchor) ->
        val delta = if (upwards) anchor - position else position - anchor
        if (delta < 0) Float.POSITIVE_INFINITY else delta
    }?.key
}

/** AnchoredDragScope: dragTo sets the state's offset and last velocity. */
class DragHandler(@JvmField val state: ScrollPickerState) {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
        state.offset.write(newOffset)
        state.velocity.write(lastKnownVelocity)
    }
}

/** The draggable's DragScope: dragBy moves the offset by the delta within the anchors. */
class OffsetUpdater(@JvmField val state: ScrollPickerState) {
    fun dragBy(delta: Float) = state.scrollCallbacks.dragTo(state.clampOffset(delta), 0f)
}

/** The derived values (variant 0: targetValue, 1: the closest value without thresholds). */
class StateReader(@JvmField val state: ScrollPickerState, @JvmField val variant: Int) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        val pending = state.pendingValue.getValue()
        if (pending != null) return pending
        val selected = state.selectedValue.getValue()
        val offset = state.offset.read()
        if (offset.isNaN()) return selected
        return if (variant == 0) state.snapOffset(offset, 0f, selected) else state.pickerState.closest(offset) ?: selected
    }
}

/** anchoredDrag's block: (scope, anchors). */
interface DragAction {
    suspend fun drag(scope: DragHandler, anchors: AnchorSet)
}

/** anchoredDrag(targetValue)'s block: (scope, anchors, target). */
interface TargetDragAction {
    suspend fun drag(scope: DragHandler, anchors: AnchorSet, target: Any?)
}

/** anchoredDrag's mutation: the block with the current anchors. */
class DragBlock(@JvmField val state: ScrollPickerState, @JvmField val action: DragAction, completion: kotlin.coroutines.Continuation<*>?, mask: Int) {
    suspend fun invoke() = action.drag(state.scrollCallbacks, state.pickerState)
}

/** anchoredDrag(targetValue)'s mutation: marks the target pending, then runs the block with the anchors and target. */
class TargetDragBlock(@JvmField val state: ScrollPickerState, @JvmField val key: Any?, @JvmField val action: TargetDragAction,
                      completion: kotlin.coroutines.Continuation<*>?, mask: Int) {
    suspend fun invoke() {
        state.setPending(key)
        action.drag(state.scrollCallbacks, state.pickerState, key)
    }
}

/**
 * Compose foundation's MutatorMutex: one mutation at a time; a new one interrupts the running one
 * unless that one has a higher priority, in which case the new one is cancelled.
 */
class DragMutex {
    private class Mutator(val priority: MutatePriority, val job: kotlinx.coroutines.Job)

    private val current = java.util.concurrent.atomic.AtomicReference<Mutator?>(null)
    private val mutex = kotlinx.coroutines.sync.Mutex()

    suspend fun mutate(scope: kotlinx.coroutines.CoroutineScope, priority: MutatePriority, block: suspend () -> Any?): Any? {
        val mutator = Mutator(priority, scope.coroutineContext[kotlinx.coroutines.Job]!!)
        while (true) {
            val old = current.get()
            if (old != null && mutator.priority < old.priority) throw kotlinx.coroutines.CancellationException("Current mutation had a higher priority")
            if (current.compareAndSet(old, mutator)) {
                old?.job?.cancel(kotlinx.coroutines.CancellationException("Mutation interrupted"))
                break
            }
        }
        mutex.lock()
        try {
            return block()
        } finally {
            current.compareAndSet(mutator, null)
            mutex.unlock()
        }
    }
}

/** MutatorMutex.mutate's coroutineScope block (mask 2: the default priority argument given). */
class MutateBlock(@JvmField val priority: MutatePriority, @JvmField val mutex: DragMutex, @JvmField val block: Any,
                  completion: kotlin.coroutines.Continuation<*>?, mask: Int) {
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = mutex.mutate(scope, priority) {
        when (block) {
            is DragBlock -> block.invoke()
            is TargetDragBlock -> block.invoke()
            else -> throw IllegalArgumentException("MutateBlock block $block")
        }
    }
}

/** coroutineScope(block). */
object ScopeCalls {
    suspend fun runScoped(block: MutateBlock): Any? = kotlinx.coroutines.coroutineScope { block.invoke(this) }
}

/*
 * ChannelIteratorImpl's names: kotlinx.coroutines' BufferedChannel (unlimited capacity) as its
 * iterator reaches it: cells in segments, the senders and receivers counters, the cell-state
 * symbols, and the waiter's cancellation. kotlinx's own channel keeps these internal, so the
 * algorithm is written here; CancellableContinuationImpl is the waiter's continuation.
 */

/** A waiter that a cancelled continuation tells which cell it was waiting in (kotlinx's Waiter). */
interface CancelHandler {
    fun onCancellation(segment: SegmentBase, index: Int)
}

/** kotlinx.coroutines' CancellableContinuation as the iterator uses it. */
interface CancellableContinuation : CancelHandler {
    fun resume(value: Any?)
    fun tryResume(value: Any?, idempotent: Any?): Any?
    fun cancel(): Boolean
    fun getResult(): Any?
}

/** BufferedChannel's constants: the cell results and markers (recoverer's names) and the segment size. */
object ChannelConstants {
    @JvmField val UNDEFINED = Symbol("NO_RECEIVE_RESULT")
    @JvmField val CLOSED = Symbol("CLOSED")
    /** The receiver's waiter is stored in the cell (kotlinx's SUSPEND). */
    @JvmField val DONE = Symbol("SUSPEND")
    /** The cell could not be used; try the next one (kotlinx's FAILED). */
    @JvmField val RETRY = Symbol("FAILED")
    /** Nothing in the cell and no waiter given (kotlinx's SUSPEND_NO_WAITER). */
    @JvmField val SUSPEND = Symbol("SUSPEND_NO_WAITER")
    @JvmField val SEGMENT_SIZE = 32
    @JvmField val TAKEN = Symbol("DONE_RCV")
    @JvmField val INTERRUPTED = Symbol("INTERRUPTED_RCV")
    @JvmField val NULL_ELEMENT = Symbol("NULL")
}

/** Stack-trace recovery's setting (recovery is off: exceptions are thrown as they are). */
object StackTraces {
    @JvmField val DEPTH = 0
}

/** A segment of the channel's cell list, by id. */
abstract class SegmentBase(@JvmField val id: Long)

class Segment(id: Long, @Volatile @JvmField var prev: Segment?) : SegmentBase(id) {
    @JvmField val cells = java.util.concurrent.atomic.AtomicReferenceArray<Any?>(ChannelConstants.SEGMENT_SIZE)
    @Volatile @JvmField var next: Segment? = null

    /** cleanPrev: the segments before this one are no longer reached from it. */
    fun tryRemove() { prev = null }

    /** A cancelled receiver's cell is marked so that the sender of that index moves on. */
    fun onCancellation(index: Int) {
        val waiter = cells.get(index)
        if (waiter is CancelHandler) cells.compareAndSet(index, waiter, ChannelConstants.INTERRUPTED)
    }
}

/**
 * kotlinx.coroutines' BufferedChannel with unlimited capacity: send puts each element in the cell
 * of its senders index (or hands it to the iterator waiting there); a receive takes the cell of
 * its receivers index. update(cause, cancel) is closeOrCancelImpl: it closes the channel, drops
 * what is left when cancelling, and resumes the iterators still waiting.
 */
open class Dispatcher2 {
    @Volatile @JvmField var senders = 0L
    @Volatile @JvmField var receivers = 0L
    @Volatile @JvmField var receiveSegment: Any? = Segment(0L, null)
    @Volatile private var sendSegment: Segment = receiveSegment as Segment
    @Volatile private var closed = false
    @Volatile private var cause: Throwable? = null

    fun getSendersCounter(): Long = senders

    /** Closed for receiving: closed and every element sent has been received. */
    fun isClosed(): Boolean = closed && receivers >= senders

    fun closeCause(): Throwable? = cause

    fun receiveException(): Throwable = cause ?: kotlinx.coroutines.channels.ClosedReceiveChannelException("Channel was closed")

    /** The segment with that id, walking (and adding segments) from start; receivers move their start on. */
    fun findSegment(id: Long, start: Segment): Segment? {
        val segment = findSegmentFrom(start, id)
        val current = receiveSegment as Segment
        if (current.id < segment.id) receiveSegmentUpdater.compareAndSet(this, current, segment)
        return segment
    }

    /** updateCellReceive: the element of cell r, or why there is none (SUSPEND, DONE with the waiter stored, RETRY). */
    fun updateCell(segment: Segment, index: Int, r: Long, waiter: Any?): Any? {
        while (true) {
            val cell = segment.cells.get(index)
            if (cell == null) {
                if (r >= senders) {
                    if (closed) return ChannelConstants.RETRY
                    if (waiter == null) return ChannelConstants.SUSPEND
                    if (segment.cells.compareAndSet(index, null, waiter)) return ChannelConstants.DONE
                    continue
                }
                // Its sender has taken the index and is about to store the element.
                Thread.onSpinWait()
                continue
            }
            if (cell === ChannelConstants.INTERRUPTED || cell === ChannelConstants.TAKEN) return ChannelConstants.RETRY
            if (segment.cells.compareAndSet(index, cell, ChannelConstants.TAKEN)) return if (cell === ChannelConstants.NULL_ELEMENT) null else cell
        }
    }

    /** trySend for unlimited capacity: never suspends; fails once closed. */
    fun send(element: Any?) {
        while (true) {
            if (closed) throw cause ?: kotlinx.coroutines.channels.ClosedSendChannelException("Channel was closed")
            val s = sendersUpdater.getAndIncrement(this)
            val segment = findSendSegment(s / ChannelConstants.SEGMENT_SIZE)
            val index = (s % ChannelConstants.SEGMENT_SIZE).toInt()
            val cell = segment.cells.get(index)
            if (cell is ChannelIteratorImpl && segment.cells.compareAndSet(index, cell, ChannelConstants.TAKEN)) {
                resumeIterator(cell, element, true)
                return
            }
            if (cell == null && segment.cells.compareAndSet(index, null, element ?: ChannelConstants.NULL_ELEMENT)) return
            // The receiver of this index was cancelled: the element goes to the next index.
        }
    }

    fun update(cause: Any?, cancel: Boolean): Boolean {
        synchronized(this) {
            if (closed) return false
            this.cause = (cause as Throwable?) ?: if (cancel) java.util.concurrent.CancellationException("Channel was cancelled") else null
            closed = true
        }
        if (cancel) receivers = maxOf(receivers, senders)
        var segment: Segment? = receiveSegment as Segment
        while (segment != null) {
            for (i in 0 until ChannelConstants.SEGMENT_SIZE) {
                val cell = segment.cells.get(i)
                if (cell is ChannelIteratorImpl && segment.cells.compareAndSet(i, cell, ChannelConstants.INTERRUPTED)) resumeIterator(cell, null, false)
            }
            segment = segment.next
        }
        return true
    }

    private fun findSendSegment(id: Long): Segment {
        val found = findSegmentFrom(sendSegment, id)
        if (sendSegment.id < found.id) sendSegment = found
        return found
    }

    private fun findSegmentFrom(start: Segment, id: Long): Segment {
        var segment = start
        while (segment.id < id) {
            segmentNext.compareAndSet(segment, null, Segment(segment.id + 1, segment))
            segment = segment.next!!
        }
        return segment
    }

    /** tryResumeHasNext, and the iterator's closed ending: hands the element over (or CLOSED) and resumes its waiter. */
    private fun resumeIterator(iterator: ChannelIteratorImpl, element: Any?, received: Boolean) {
        val waiter = iterator.waiter ?: return
        iterator.waiter = null
        if (received) {
            iterator._result = element
            waiter.tryResume(true, null)
        } else {
            iterator._result = ChannelConstants.CLOSED
            val closeCause = cause
            waiter.tryResume(if (closeCause == null) false else Failure(closeCause), null)
        }
    }

    companion object {
        @JvmField val receiveCounterUpdater: java.util.concurrent.atomic.AtomicLongFieldUpdater<Dispatcher2> =
            java.util.concurrent.atomic.AtomicLongFieldUpdater.newUpdater(Dispatcher2::class.java, "receivers")
        @JvmField val receiveSegmentUpdater: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Dispatcher2, Any?> =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Dispatcher2::class.java, Any::class.java, "receiveSegment")
        private val sendersUpdater = java.util.concurrent.atomic.AtomicLongFieldUpdater.newUpdater(Dispatcher2::class.java, "senders")
        private val segmentNext = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Segment::class.java, Segment::class.java, "next")
    }
}
