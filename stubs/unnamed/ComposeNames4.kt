/*
 * Stand-in: more of the first commit's names for Compose's helpers (lazy lists and grids, dialogs
 * and sheets, locals, colours, units, borders), each pointing at the one implementation.
 */
package unnamed


/** LazyColumn/LazyRow/LazyVerticalGrid as called: (modifier, state, contentPadding, arrangement, …, content builder, composer, …). */
object LazyLists {
    @JvmStatic fun column(a: Array<out Any?>) = Widgets.lazy(false, 1, Ui.padding(a[0], a[2]), a.first { Lambdas.has(it, 1) && it !is ComposeState }, a.first { it is ComposeState }!!)
    @JvmStatic fun grid(columns: Any?, a: Array<out Any?>) =
        Widgets.lazy(false, (columns as? GridSpec)?.count ?: 2, Ui.padding(a[0], a[2]), a.first { Lambdas.has(it, 1) && it !is ComposeState }, a.first { it is ComposeState }!!,
            a.filterIsInstance<Arrangement>())
}

/** GridCells.Fixed(count). */
open class GridSpec @JvmOverloads constructor(@JvmField val count: Int = 2)

/** Also the base part of Kotlin's MapsKt file facade, which the first commit's MapUtils extends. */
abstract class MapBase {
    companion object {
        @JvmStatic fun lazyColumn(vararg a: Any?) = LazyLists.column(a)
        @JvmStatic fun lazyList(vararg a: Any?) = LazyLists.column(a)
        /** A titled form section: the title above its content. */
        @JvmStatic fun section(title: String, content: Any?, composer: Any, changed: Int) =
            Widgets.container(null, Ui.fillWidth(null), ColorValues.UNSPECIFIED, null, object : TriFunction {
                override fun invoke(scope: Any?, c: Any?, ch: Any?): Any {
                    Widgets.text(title, null, ColorValues.UNSPECIFIED, 0L, false, FontWeight(600), false, 1, null, c!!)
                    if (Lambdas.has(content, 3)) Lambdas.call(content, scope, c, 0) else Lambdas.callIf(content, 2, c, 0)
                    return Unit
                }
            }, composer)
        /** AsyncImage(path, description, modifier, …): the photo at path, or a placeholder. */
        @JvmStatic fun renderImage(vararg a: Any?) = Widgets.image(a[0], a[1] as String?, a[2], a.first { it is ComposeState }!!)
    }
}
object ModalSheets {
    @JvmStatic fun grid(columns: Any?, vararg a: Any?) = LazyLists.grid(columns, a)
    /** A bottom sheet with a document's title and text; dismissing it closes it. */
    @JvmStatic fun detailSheet(detail: DetailItem, onClose: Stage, composer: Any, changed: Int) = Widgets.overlay(onClose, object : Function2<Any?, Any?, Any?> {
        override fun invoke(c: Any?, ch: Any?): Any? {
            Widgets.text(detail.title, null, ColorValues.UNSPECIFIED, 0L, false, FontWeight(700), false, 1, null, c!!)
            Widgets.text(detail.body, null, ColorValues.UNSPECIFIED, 0L, false, null, false, 0, null, c)
            return Unit
        }
    }, composer)
}
object LazyList {
    @JvmStatic fun scrollableList(vararg a: Any?) = LazyLists.column(a)
    @JvmStatic fun section(title: String, content: Any?, composer: Any, changed: Int) = MapBase.section(title, content, composer, changed)
    /** A filter chip: the label, marked when selected; a tap runs onClick. */
    @JvmStatic fun chip(label: String, selected: Boolean, onClick: Content, composer: Any, changed: Int) = StartRows.chip(label, selected, onClick, composer)
}

/** DialogProperties (dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth). */
open class DialogFlags(@JvmField val dismissOnBack: Boolean, @JvmField val dismissOnOutside: Boolean, @JvmField val platformWidth: Boolean)
open class DialogProperties(@JvmField val mask: Int)

/** Dialog(onDismissRequest, properties, content). */
object Dialogs { @JvmStatic fun show(onDismiss: Any?, flags: Any?, content: Any?, composer: Any, changed: Int, mask: Int) = Widgets.overlay(onDismiss, content, composer) }
object Popups { @JvmStatic fun open(onDismiss: Any?, flags: Any?, content: Any?, composer: Any, changed: Int, mask: Int) = Widgets.overlay(onDismiss, content, composer) }

object UiDefaults {
    @JvmField val START = Alignments.Start
    @JvmField val CENTER_VERTICALLY = Alignments.CenterVertically
    @JvmField val CENTER = Alignments.Center
    @JvmField val CONTENT_ALIGNMENT = Alignments.Center
    @JvmField val SET_MEASURE_POLICY = NodeKeys.SET_POLICY
    @JvmField val SET_LOCAL_MAP = NodeKeys.SET_LOCALS
    @JvmField val SET_KEY_HASH = NodeKeys.SET_HASH
    @JvmField val SET_MODIFIER = NodeKeys.SET_MODIFIER
}

object GroupBoxDefaults { @JvmField val EMPTY = EmptyModifier.INSTANCE }

object Units {
    @JvmStatic fun sp(v: Int): Long = TextUnits.sp(v)
    @JvmStatic fun spDouble(v: Double): Long = TextUnits.spDecimal(v)
    /** The app's weight text (WeightText) under this facade. */
    @JvmStatic fun formatDecimal(v: Double): String = WeightText.format(v)
    @JvmStatic fun formatDecimal(v: Double?): String = if (v == null) "" else formatDecimal(v.toDouble())
    /** The app's length text (NumberFormats.formatLength): the detail card's length row. */
    @JvmStatic fun formatDecimalBoxed(v: Double?): String = if (v == null) "" else NumberFormats.formatLength(v)
}
object TextSizeUnits { @JvmStatic fun sp(v: Int): Long = TextUnits.sp(v) }

object ViewHelpers {
    @JvmStatic fun systemBarsPadding(m: Any?) = Ui.same(m)
    @JvmStatic fun background(m: Any?, color: Long, shape: Any?) = Ui.background(m, color, shape)
    @JvmStatic fun color(argb: Long): Long = ColorValues.fromArgb(argb)
    @JvmStatic fun backgroundBrush(m: Any?, brush: Any?) = Ui.background(m, (brush as? GradientBrush)?.firstColor() ?: ColorValues.UNSPECIFIED, null)
    /** Canvas(modifier) { draw }: an empty box; draw calls do nothing. */
    @JvmStatic fun drawCanvas(changed: Int, composer: Any, draw: Any?, m: Any?) = Widgets.box(m, null, null, composer)
}

/** Brush.linearGradient(colors, …) (shown as its first colour). */
open class GradientBrush(@JvmField val colors: List<*>, stops: Any?, start: Long, end: Long) {
    fun firstColor(): Long = Ui.colorOf(colors.firstOrNull())
}

object TextStyleInternal { @JvmStatic fun measureNode(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment) }
object Columns { @JvmStatic fun policy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment) }
object SetHashHelper {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Any?, setter: Any?, composer2: Any?) = Ui.setKeyHash(hash, composer, setter, composer2)
    @JvmStatic fun readLocal(m: Any?, h: Float, composer: Any?, key: Any?) = Ui.spacerThenConsume(m, h, composer, key)
}
object CommonHelpers {
    @JvmStatic fun setCompoundHash(hash: Int, composer: Any?, setter: Any?, composer2: Any?) = Ui.setKeyHash(hash, composer, setter, composer2)
    @JvmStatic fun mix(value: Int, accumulated: Int, multiplier: Int) = HashUtils.mixString(accumulated, multiplier, value)
    /** Kotlin's string template of three parts. */
    @JvmStatic fun joinParts(a: String?, b: String?, c: String?) = a + b + c
}
object ModifierExt {
    @JvmStatic fun clip(m: Any?, shape: Any?) = Ui.same(m)
    @JvmStatic fun border(m: Any?, width: Float, color: Long, shape: Any?) = Ui.same(m)
    /** height(IntrinsicSize), onFocusChanged and focusRequester: focus and intrinsic sizes are not modelled, so kept as they are. */
    @JvmStatic fun height(m: Any?, size: IntrinsicSizeKind) = Ui.same(m)
    @JvmStatic fun onFocusChanged(m: Any?, onFocusChanged: Any?) = Ui.same(m)
    @JvmStatic fun focusRequester(m: Any?, requester: Any?) = Ui.same(m)
}
object ModifierHelpers {
    @JvmStatic fun background(m: Any?, color: Long, shape: Any?) = Ui.background(m, color, shape)
    /** background(brush): gradients are not drawn, so kept as it is. */
    @JvmStatic fun background(m: Any?, brush: Any?): ModifierChain = Ui.same(m)
}
object SurfaceModifiers {
    @JvmStatic fun background(m: Any?, color: Long, shape: Any?) = Ui.background(m, color, shape)
    @JvmStatic fun systemPadding(m: Any?) = Ui.same(m)
    /** ComposeLambda kind 2's screen (the app's): no caller builds it. */
    @JvmStatic fun ComposeContent(container: AppContainer, a: ActionCallback, b: ActionCallback, m: Any?, composer: Any, changed: Int): Nothing =
        error("ComposeLambda kind 2: no caller builds it")
}

/** updateChangedFlags: the flags passed on to a recomposed call. */
object ChangedFlags {
    @JvmStatic fun update(flags: Int): Int {
        val low = flags and 0x49249249
        val high = flags and 0x92492492.toInt()
        return (flags and (0x49249249 or 0x92492492.toInt()).inv()) or (low or (high shr 1)) or ((low shl 1) and high)
    }
}

object TextStyleLocals { @JvmField val CURRENT = TypeScaleLocals.LOCAL }
object ThemeLocals {
    @JvmField val TYPOGRAPHY = TypeScaleLocals.LOCAL
    /** The app theme local (its value is provided by the app). */
    @JvmField val appTheme = LocalKey(null)
}

/** BorderStroke(width, color). */
open class BorderStroke(@JvmField val width: Float, @JvmField val color: Long)
object BorderStrokes {
    @JvmField internal val DEFAULT_STYLE = StrokeStyle(1f, 4f, 0, 0, 0)
    @JvmStatic fun solid(color: Long, composer: Any?) = BorderStroke(1f, color)
    @JvmStatic fun stroke(color: Long, unset: Long, a: Long, b: Long, composer: Any?, mask: Int) = BorderStroke(1f, color)
}

/** Arrangement.spacedBy's alignment (and error helpers under the same name). */
open class ShapeCorner(@JvmField val kind: Int) {
    companion object {
        @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun noWhenBranch(): Nothing = throw kotlin.NoWhenBranchMatchedException()
    }
}
object MutableValues { @JvmStatic fun create(value: Any?) = MutableStateBox(value) }
