/*
 * Stand-ins: the library pieces that AppActionHandler's library variants call: Compose UI's node
 * invalidation handle, layout-measure delegate, content drawer, focus policies (touch or TV),
 * CompositionLocal reads, semantics property writes, window-owner refresh, Coil's painter result,
 * and Kotlin's Pair and isBlank under their names here. Nothing is measured or drawn in the
 * stand-in, so the layout and draw pieces carry their values only.
 */
package unnamed

/** A modifier node whose drawing can be invalidated. */
interface NodeHandle {
    fun refresh()
}

/** The properties a layout-measure delegate sets. */
enum class LayoutProperty { WIDTH, OFFSET }

/** A measured size, packed as Compose packs it: width in the upper 32 bits. */
interface MeasuredSize {
    fun packedSize(): Long
}

/** Compose's approach-layout scope: what was measured and the properties set from it. */
interface ApproachMeasureScope {
    fun measured(): MeasuredSize
    fun set(property: LayoutProperty, value: Int)
    fun set(property: LayoutProperty, value: Float)
}

/** A configuration receiver with nothing to set (an empty builder block). */
interface ConfigScope

/** ContentDrawScope: draws the content under a draw modifier. */
interface ContentDrawer {
    fun drawContent()
}

/** Compose's focus-interaction policy: TouchFocusPolicy or TvFocusPolicy. */
interface FocusPolicy {
    companion object {
        @JvmField val COMPANION = this
    }
}

object TouchFocusPolicy : FocusPolicy

object TvFocusPolicy : FocusPolicy

/** currentValueOf(local) on a CompositionLocalMap. */
object LocalReader {
    @JvmStatic fun read(locals: CompositionLocalMap, key: CompositionLocal): Any? = locals.read(key)
}

/** A semantics receiver that properties are written on. */
open class PropertyReceiver {
    @JvmField val values = LinkedHashMap<String, Any?>()

    companion object {
        @JvmStatic fun assign(receiver: PropertyReceiver, key: Any, value: Any?) { receiver.values[key.toString()] = value }
    }
}

object PropertyWriter {
    /** Sets the receiver's int property (its first: the collection item index). */
    @JvmStatic fun writeInt(receiver: PropertyReceiver, value: Int) {
        receiver.values["int"] = value
    }
}

/** A window owner that can be told to refresh. */
interface ViewOwner

open class ViewOwnerImpl : ViewOwner {
    @JvmField var active: Boolean = true
    @JvmField var refreshes: Int = 0
}

object OwnerOps {
    @JvmStatic fun refresh(owner: ViewOwnerImpl) {
        owner.refreshes++
    }
}

/** Coil's painter of a loaded image. */
interface ResultPainter

/** Kotlin's Pair under the name a first-commit lambda reads it by. */
open class FlagPair(@JvmField val first: Any?, @JvmField val second: Any?)

object TextUtil {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
