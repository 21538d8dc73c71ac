/*
 * Stand-in: the library names that this wave's library-internal first-commit files call (see each
 * note): Compose UI's painter modifier node and its painter, a coroutine context element's value.
 * Nothing is measured or drawn here (the Compose stand-in renders modifiers itself), so nodes are
 * only held.
 */
package unnamed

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
    fun set(key: og2, value: Any?)
}

/** Compose UI's contentDescription setter. */
object TextLabels {
    @JvmStatic fun setLabel(receiver: TextReceiver, label: String) = receiver.set(lg2.a, listOf(label))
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

    fun getPlacementScope(): PlacementContext = placement
}

/** The owner's list of dirty layers. */
class LayerList : ArrayList<Any?>()
