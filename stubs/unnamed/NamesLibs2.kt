/*
 * Stand-in: the library names that StoreHolder, ComposeContainer and StylusHoverIconNode call:
 * Compose's mutableStateOf under the name States.mutableOf (a StateHolder, the state stand-in whose
 * type StoreHolder declares), a packed-long value, Mutex as MutexLock, Compose UI's DelegatingNode
 * and hover-icon node base, and the pointer-icon service lookup.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

interface StoreContract

/** A value class over one packed Long (boxed when stored in a state). */
data class TimeValue(@JvmField val packed: Long)

class MutexLock : RequestLimiter()

object States {
    @JvmStatic fun mutableOf(value: Any?): StateHolder = StateHolder(value)
}

interface NodeTrait
interface NodeUpdate
interface UpdateListener {
    fun onUpdate(update: NodeUpdate)
}

interface LayoutNodeBase
interface NodeMeta
interface HoverIcon
interface HoverIconHolder

/** Compose UI's PointerIconService: the icon shown while a stylus hovers. */
class HoverIconModifier : HoverIconHolder {
    @JvmField var icon: HoverIcon? = null
}

/**
 * Compose UI's DelegatingNode (delegate keeps the delegated nodes) and, in its two-argument form,
 * PointerHoverIconModifierNode (icon and overrideDescendants kept; the stand-in sends no hover
 * events, so displayIcon, here setModifierLocalFocus, is only called by the node's own code).
 */
abstract class DelegatingNodeBase @JvmOverloads constructor(
    @JvmField val icon: LayoutNodeBase? = null, @JvmField val meta: NodeMeta? = null) : ModifierNode() {
    @JvmField val delegates = ArrayList<ModifierNode>()

    fun <T : ModifierNode> delegate(node: T): T {
        delegates.add(node)
        return node
    }

    open fun setModifierLocalFocus(icon: HoverIcon?) {}
    open fun isSupportedPointerType(pointerType: Int): Boolean = false
    open fun inspectableName(): Any? = null
}

/** The merged suspend lambdas over a node; variant 4 is ComposeContainer's pointer-input block. */
class NodeLambda(@JvmField val variant: Int, @JvmField val owner: Any?) : PointerInputEventHandler {
    /** The stand-in delivers no pointer events to nodes, so the block has none to await and ends. */
    override suspend fun invoke(scope: Any?) {}
}

object PointerKeys {
    /** LocalPointerIconService, read from nodes (never provided here: its default is the one service). */
    @JvmField val HoverIconKey = CompositionLocal(HoverIconModifier().let { service -> { service } })
}
