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
    @JvmStatic fun composableBlock(key: Int, block: Any?, composer: Any?) = ComposableLambdaImpl.remember(key, block, composer)
    /** SubcomposeAsyncImage's default loading, error and success slots (none: the image shows itself). */
    @JvmField val loadingContent: Any? = null
    @JvmField val errorContent: Any? = null
    @JvmField val successContent: Any? = null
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
    /** Invalidates a node's drawing; nothing is drawn here. */
    @JvmStatic fun process(node: NodeHandle) {}
}
object VisualOps {
    @JvmStatic fun clipTo(m: Any?, shape: Any?) = Ui.same(m)
    /** spring(dampingRatio, stiffness, visibilityThreshold): a 300 ms run here. */
    @JvmStatic fun defaultSpring(damping: Float, stiffness: Float, threshold: Any?, mask: Int) = AnimationSpecHolder(300_000_000L)
}
object Backgrounds { @JvmStatic fun fill(m: Any?, color: Long, shape: Any?) = Ui.background(m, color, shape) }
object CommonOps {
    @JvmField val startArrangement = Arrangements.start
    @JvmField val topArrangement = Arrangements.top
    /** createCompositionCoroutineScope: rememberCoroutineScope's scope; the caller remembers it in its own slot. */
    @JvmStatic fun createScope(composer: Any) = CompositionScopedCoroutineScope()
    @JvmStatic fun sideEffect(effect: Any, composer: Any) = Effects.sideEffect(composer, effect)
    @JvmStatic fun disposableEffect(k1: Any?, k2: Any?, effect: Any, composer: Any) = Effects.disposableEffect(composer, arrayOf(k1, k2), effect)
}
object LayoutSupport {
    @JvmStatic fun spacer(composer: Any, m: Any?) = Widgets.spacer(m, composer)
    /** A track's representations (their bandwidths) and the highest of them. */
    @JvmStatic fun representationsOf(track: TrackHolder) = track.bandwidths
    @JvmStatic fun peakOf(bandwidths: FloatArray) = bandwidths.maxOrNull() ?: 0f
}
object ComposeShortcuts {
    @JvmStatic fun applyHash(hash: Int, composer: Any?, setter: Any?, composer2: Any?) = Ui.setKeyHash(hash, composer, setter, composer2)
    /** Runs a layout's content lambda inside the node just started. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun emitContent(changed: Int, content: Any?, composer: Any, isNode: Boolean) {
        Lambdas.callIf(content, 2, composer, changed)
        (composer as ComposeState).end(isNode)
    }
}
object Weights {
    @JvmField val medium = EmptyBrush.medium
    @JvmField val bold = EmptyBrush.bold
}
object TypeLocals { @JvmField val typography = TypeScaleLocals.LOCAL }

object UiPrimitives {
    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity. */
    @JvmStatic fun checkArity(arity: Int, f: Any?) { if (f != null && !Lambdas.has(f, arity)) throw ClassCastException("not a function of arity $arity") }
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
enum class ContentScale { CROP, FIT, VIEWER;
    /** ContentScale.Fit, Image's default. */
    companion object { @JvmField val defaultScale = FIT }
}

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

object OwnerLocals { @JvmStatic fun current(composer: Any): ViewModelStoreOwner? = ViewModelLocals.current(composer) }
object ViewModels {
    @JvmStatic fun obtain(modelClass: Any, owner: Any, key: String?, factory: Any?, extras: Any?, composer: Any?) =
        ViewModelLocals.obtain(modelClass, owner, key, factory, extras, composer)
}

/** CreationExtras.Empty and the owner that has default extras. */
open class CreationExtras { @JvmField val map = LinkedHashMap<Any, Any?>() }
object NoExtras { @JvmField val instance = CreationExtras() }
interface HasDefaultExtras { val defaultViewModelCreationExtras: CreationExtras }

object Failures {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
    @JvmStatic fun throwIllegalStateWithValue(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
    @JvmStatic fun throwNoWhenBranchMatched(): Nothing = throw kotlin.NoWhenBranchMatchedException()
    @JvmStatic fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
    @JvmStatic fun raise(): Nothing = throw IllegalStateException()
}

object ViewTree { @JvmStatic fun parentOf(view: android.view.View): android.view.View? = view.parent as? android.view.View }

/** OnBackPressedDispatcherOwner. */
interface OnBackPressedDispatcherOwner { fun getOnBackPressedDispatcher(): OnBackPressedDispatcher }

/** MutableInteractionSource and Indication (no press feedback is drawn). */
open class InteractionState
interface PressIndication
object IndicationLocals { @JvmField val LOCAL_INDICATION = LocalKey { null } }

/** Color equality (ULong compare of the packed value). */
object ColorMath { @JvmStatic fun sameColor(a: Long, b: Long): Boolean = a == b }

/** ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent) and ButtonDefaults.ContentPadding. */
object ButtonStyles {
    @JvmField val contentPadding = Insets(24f, 8f, 24f, 8f)
    @JvmStatic fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Any?, mask: Int) =
        ColorQuad(container, content, if (mask and 4 != 0) ColorValues.withAlpha(0.12f, ON_SURFACE) else disabledContainer,
            if (mask and 8 != 0) ColorValues.withAlpha(0.38f, ON_SURFACE) else disabledContent)

    /** Material3's light onSurface, whose faded forms are the default disabled colours. */
    private val ON_SURFACE = ColorValues.fromArgb(0xFF1D1B20L)
}

/** The local values a few library pieces read: LocalContext, LocalView, LocalWindowInfo, the cursor blink flag. */
object Locals {
    @JvmField val CONTEXT = AndroidLocals.context
    @JvmField val localFlag = LocalKey { true }
    @JvmField val localWindowInfo = LocalKey { WindowInfoImpl() }
}
object ViewLocals { @JvmField val localView = AndroidLocals.view }

/** WindowInfo: the window has focus while the activity is shown. */
interface WindowInfoHolder
open class WindowInfoImpl : WindowInfoHolder { fun isWindowFocused(): Boolean = true }

/** TextRange (packed start/end) and AnnotatedString. */
open class Selection(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun isCollapsed(range: Long): Boolean = (range ushr 32).toInt() == range.toInt()
    }
}
open class AnnotatedText(@JvmField val text: String) { override fun toString() = text }

/** The remembered DisposableEffect object under this name: runs effect when remembered, disposes its result when forgotten. */
open class EffectHandle(effect: Any) : DisposableEffectImpl({ scope -> Lambdas.call(effect, scope) }) {
    /** The handle an owner keeps for a source's callback (SwitchLambda channel 2). */
    constructor(owner: Any?, effect: Any) : this(effect)
}

/** A data class hash step for a long: (accumulated + hash) times the multiplier. */
object HashMath {
    @JvmStatic fun mixLong(accumulated: Int, multiplier: Int, value: Long): Int = (accumulated + value.hashCode()) * multiplier
    @JvmStatic fun mixBoolean(accumulated: Int, multiplier: Int, value: Boolean): Int = HashUtils.mixString(accumulated, multiplier, value)
}

object ImageStates { @JvmStatic fun rememberImageState(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = RowMeasurePolicy(arrangement, alignment) }
object Rows { @JvmStatic fun policy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = RowMeasurePolicy(arrangement, alignment) }
object StateFactory { @JvmStatic fun create(alignment: Any?, propagate: Boolean) = BoxMeasurePolicy(alignment as Alignment, propagate) }
object Corners { @JvmStatic fun rounded(dp: Float) = CornerShape(dp, 0) }
/** TextAlign under this name (3 = Center). */
open class ColorSpan(value: Int) : TextAlignment(value)
object ScaleModes { @JvmField val VIEWER = ContentScale.VIEWER }
object ModifierExtensions {
    @JvmStatic fun withAction(m: Any?, action: Any?) = Ui.same(m)
    /** windowInsetsPadding(insets): no insets here. */
    @JvmStatic fun applyInsets(m: Any?, insets: Any?) = Ui.same(m)
}
object InsetsProvider { @JvmStatic fun current(): Insets = Insets(0f, 0f, 0f, 0f) }
object InputFields { @JvmStatic fun textField(vararg a: Any?) = Ui.textField(a) }
object SizeUnits { @JvmStatic fun sp(v: Int): Long = TextUnits.sp(v) }
object UEventLocation { @JvmStatic fun sp(v: Int): Long = TextUnits.sp(v) }
/** Arrangement.spacedBy(space, alignment) under these names. */
open class Shape(spacing: Float, alignment: Any?) : SpacedArrangement(spacing, alignment)
open class RootViewProxy(kind: Int) : ArrangeAlignment(kind)
/** BoxScopeInstance under this name. */
class AlignScope private constructor() {
    fun align(m: Any?, alignment: Any?): ModifierChain = Ui.align(m, alignment)
    companion object { @JvmField val INSTANCE = AlignScope() }
}
object ProgressIndicator { @JvmStatic fun circular(vararg a: Any?) = Widgets.progress(a[0], a.first { it is ComposeState }!!) }
object EmptyCollections { @JvmField val EMPTY_MAP: Map<Any?, Any?> = emptyMap() }
/** Modifier.semantics(mergeDescendants) { … }: kept on the chain; nothing reads semantics. */
object Semantics { @JvmStatic fun apply(m: Any?, merge: Boolean, block: Any?) = Ui.same(m) }
