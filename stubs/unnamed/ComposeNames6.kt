/*
 * Stand-in: the names ComposeUiHelpers.kt gives Compose's and lifecycle-viewmodel's helpers
 * (modifiers, effects, sheets, alert dialogs, async images, view models, locals), each pointing at
 * the one implementation.
 */
package unnamed

object ModifierOps {
    @JvmStatic fun padAll(m: Any?, all: Float) = Ui.paddingAll(m, all)
    @JvmStatic fun padPair(m: Any?, h: Float, v: Float) = Ui.paddingXY(m, h, v)
    @JvmStatic fun padSides(m: Any?, h: Float, v: Float, mask: Int) = Ui.paddingXY(m, h, v)
    @JvmStatic fun clickableWith(mask: Int, onClick: Any?, m: Any?, label: Any?, x: Boolean) = Ui.clickable(onClick, m, true)
    @JvmStatic fun composableBlock(key: Int, block: Any?, composer: Any?) = yw.remember(key, block, composer)
}
object SizeOps {
    @JvmStatic fun minHeight(m: Any?, min: Float, max: Float, mask: Int) = SizeModifiers.heightIn(m, min, max, mask)
    @JvmStatic fun fillWidth(m: Any?, fraction: Float) = Ui.fillWidth(m)
    @JvmStatic fun square(m: Any?, side: Float) = Ui.size(m, side, side)
    @JvmStatic fun width(m: Any?, w: Float) = Ui.width(m, w)
}
object NodeOps {
    @JvmField val rectangle = RectangleShapes.RECTANGLE
    @JvmStatic fun materialize(composer: Any?, m: Any?) = Ui.materialize(composer, m)
}
object VisualOps { @JvmStatic fun clipTo(m: Any?, shape: Any?) = Ui.same(m) }
object Backgrounds { @JvmStatic fun fill(m: Any?, color: Long, shape: Any?) = Ui.background(m, color, shape) }
object CommonOps {
    @JvmField val startArrangement = Arrangements.start
    @JvmField val topArrangement = Arrangements.top
    /** rememberCoroutineScope. */
    @JvmStatic fun createScope(composer: Any) = Effects.rememberCoroutineScope(composer)
    @JvmStatic fun sideEffect(effect: Any, composer: Any) = Effects.sideEffect(composer, effect)
    @JvmStatic fun disposableEffect(k1: Any?, k2: Any?, effect: Any, composer: Any) = Effects.disposableEffect(composer, arrayOf(k1, k2), effect)
}
object LayoutSupport { @JvmStatic fun spacer(composer: Any, m: Any?) = Widgets.spacer(m, composer) }
object ComposeShortcuts {
    @JvmStatic fun applyHash(hash: Int, composer: Any?, setter: Any?, composer2: Any?) = Ui.setKeyHash(hash, composer, setter, composer2)
    /** Runs a layout's content lambda inside the node just started. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun emitContent(changed: Int, content: Any?, composer: Any, isNode: Boolean) {
        Lambdas.callIf(content, 2, composer, changed)
        (composer as ComposeState).p(isNode)
    }
}
object Weights {
    @JvmField val medium = EmptyBrush.medium
    @JvmField val bold = EmptyBrush.bold
}
object TypeLocals { @JvmField val typography = TypeScaleLocals.LOCAL }

object UiPrimitives {
    /** A full-size surface holding content. */
    @JvmStatic fun frame(vararg a: Any?) = Widgets.container(null, Ui.fillSize(a[0]), ColorValues.UNSPECIFIED, null, a[1], a.first { it is ComposeState }!!)
    /** AsyncImage(url, modifier, …, description): the image, or a placeholder while there is no bitmap. */
    @JvmStatic fun networkImage(vararg a: Any?) = Widgets.image(a[0], a[4] as String?, a[1], a.first { it is ComposeState }!!)
}
object ImageLoaders {
    /** SubcomposeAsyncImage(model, description, modifier, loading, error, success, contentScale). */
    @JvmStatic fun Thumbnail(vararg a: Any?) = Widgets.image(a[0], a[1] as String?, a[2], a.first { it is ComposeState }!!)
}
object Scales { @JvmField val crop = ContentScale.CROP }
/** ContentScale. */
enum class ContentScale { CROP, FIT, VIEWER }

object Sheets {
    /** ModalBottomSheet(onDismissRequest, …, content): an overlay holding content. */
    @JvmStatic fun bottomSheet(vararg a: Any?) {
        val ci = a.indexOfFirst { it is ComposeState }
        Widgets.overlay(a[0], a[ci - 1], a[ci]!!)
    }
}
object Alerts {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, …). */
    @JvmStatic fun present(vararg a: Any?) = Widgets.alertDialog(a[0], a[1], a[3], a[4], a[5], a.first { it is ComposeState }!!)
}

object OwnerLocals { @JvmStatic fun current(composer: Any): a63? = ViewModelLocals.current(composer) }
object ViewModels {
    @JvmStatic fun obtain(modelClass: Any, owner: Any, key: String?, factory: Any?, extras: Any?, composer: Any?) =
        ViewModelLocals.obtain(modelClass, owner, key, factory, extras, composer)
}
object u53 {
    @JvmStatic fun b(modelClass: Any, owner: Any, key: String?, factory: Any?, extras: Any?, composer: Any?) =
        ViewModelLocals.obtain(modelClass, owner, key, factory, extras, composer)
}
object me1 { @JvmStatic fun a(composer: Any): a63? = ViewModelLocals.current(composer) }

/** CreationExtras.Empty and the owner that has default extras. */
open class CreationExtras { @JvmField val map = LinkedHashMap<Any, Any?>() }
object NoExtras { @JvmField val instance = CreationExtras() }
interface HasDefaultExtras { val defaultViewModelCreationExtras: CreationExtras }

object Failures {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
    @JvmStatic fun raise(): Nothing = throw IllegalStateException()
}

object ViewTree { @JvmStatic fun parentOf(view: android.view.View): android.view.View? = view.parent as? android.view.View }

/** OnBackPressedDispatcherOwner. */
interface fs1 { fun getOnBackPressedDispatcher(): OnBackPressedDispatcher }

/** MutableInteractionSource and Indication (no press feedback is drawn). */
open class InteractionState
interface PressIndication
object IndicationLocals { @JvmField val LOCAL_INDICATION = LocalKey { null } }
