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
