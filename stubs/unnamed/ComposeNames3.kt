/*
 * Stand-in: more of the first commit's names for Compose's helpers (colours, shapes, modifiers,
 * policies, text fields, progress, locals), each pointing at the one implementation.
 */
package unnamed

object ColorUtils {
    @JvmStatic fun colorOf(argb: Int): Long = ColorValues.fromArgb(argb.toLong())
    @JvmStatic fun fromArgb(argb: Long): Long = ColorValues.fromArgb(argb)
    /**
     * Only a SolidFill is unpacked here, so a GradientFill falls through to
     * ColorValues.UNSPECIFIED, whereas Compose's background(brush) paints the gradient itself.
     */
    @JvmStatic fun background(m: Any?, fill: Any?) = Ui.background(m, (fill as? SolidFill)?.color ?: ColorValues.UNSPECIFIED, null)
    @JvmStatic fun backgroundColor(m: Any?, color: Long, shape: Any?) = Ui.background(m, color, shape)
}

/** Compose UI's Brush: a solid colour or a gradient (drawn as its first colour). */
open class Fill
open class SolidFill(@JvmField val color: Long) : Fill()
open class GradientFill(@JvmField val colors: List<*>, stops: Any?, start: Long, end: Long) : Fill()

object ModifierBuilders {
    /** AnimatedVisibility/Crossfade transitions: nothing is animated. */
    @JvmField val ENTER_TRANSITION = Any()
    @JvmField val EXIT_TRANSITION = Any()
    @JvmField val SIZE_TRANSITION = Any()
    @JvmStatic fun padding(m: Any?, all: Float) = Ui.paddingAll(m, all)
    @JvmStatic fun padding(m: Any?, s: Float, t: Float, e: Float, b: Float, mask: Int) = Ui.padding(m, s, t, e, b)
    @JvmStatic fun padAll(m: Any?, all: Float) = Ui.paddingAll(m, all)
    @JvmStatic fun uniformPadding(m: Any?, all: Float) = Ui.paddingAll(m, all)
    @JvmStatic fun symmetricPadding(m: Any?, h: Float, v: Float) = Ui.paddingXY(m, h, v)
    @JvmStatic fun paddingSymmetric(m: Any?, h: Float, v: Float) = Ui.paddingXY(m, h, v)
    @JvmStatic fun offsetInset(m: Any?, h: Float, v: Float) = Ui.paddingXY(m, h, v)
    @JvmStatic fun symmetricPaddingDefault(m: Any?, h: Float, v: Float, mask: Int) = Ui.paddingXY(m, h, v)
    @JvmStatic fun paddingAxes(m: Any?, h: Float, v: Float, mask: Int) = Ui.paddingXY(m, h, v)
    @JvmStatic fun edgePaddingDefault(m: Any?, s: Float, t: Float, e: Float, b: Float, mask: Int) = Ui.padding(m, s, t, e, b)
    @JvmStatic fun clickable(mask: Int, onClick: Any?, m: Any?, label: Any?, x: Boolean) = Ui.clickable(onClick, m, true)
    @JvmStatic fun clickableRow(mask: Int, onClick: Any?, m: Any?, label: Any?, x: Boolean) = Ui.clickable(onClick, m, true)
    @JvmStatic fun rememberLambda(key: Int, block: Any?, composer: Any?) = ComposableLambdaImpl.remember(key, block, composer)
    @JvmStatic fun rememberComposable(key: Int, block: Any?, composer: Any?) = ComposableLambdaImpl.remember(key, block, composer)
    /** A scope's modifier on an item (ComposeLambdaDispatch case 0): drawn only, so kept as it is. */
    @JvmStatic fun applyModifier(m: Any?, scope: Any?): ModifierChain = Ui.same(m)
    /** verticalScroll(rememberScrollState()): the content is shown whole. */
    @JvmStatic fun scrollable(m: Any?, state: Any?) = Ui.same(m)
    @JvmStatic fun rememberComposition(composer: Any?): Any? = Effects.remember(composer!!, emptyArray()) { Any() }
    @JvmStatic fun withLayer(m: Any?, block: Any?) = Ui.same(m)
    /** Modifier.clickable(interactionSource, indication, enabled, label, onClick). */
    @JvmStatic fun resolveModifier(m: Any?, source: Any?, indication: Any?, enabled: Boolean, label: Any?, onClick: Any?) = Ui.clickable(onClick, m, enabled)
    /** Kotlin's iterator(array). */
    @JvmStatic fun iterator(array: Array<Any?>) = ArrayIterator(array)
}

object UiConstants {
    @JvmField val ROW_ALIGNMENT = Alignments.CenterVertically
    @JvmField val CARD_ALIGNMENT = Alignments.CenterHorizontally
    @JvmField val OUTER_BOX_ALIGNMENT = Alignments.Center
    @JvmField val INNER_BOX_ALIGNMENT = Alignments.Center
    @JvmField val BADGE_ALIGNMENT = Alignments.TopEnd
    @JvmField val SET_MEASURE_POLICY = NodeKeys.SET_POLICY
    @JvmField val SET_LOCAL_MAP = NodeKeys.SET_LOCALS
    @JvmField val SET_LOCALS = NodeKeys.SET_LOCALS
    @JvmField val SET_KEY_HASH = NodeKeys.SET_HASH
    @JvmField val SET_MODIFIER = NodeKeys.SET_MODIFIER
}

object ComposeHelpers {
    @JvmStatic fun concat(vararg parts: Any?): String = StringHelpers.concat(*parts)
    @JvmStatic fun beginFields(vararg parts: Any?): StringBuilder = StringHelpers.newBuilder(*parts)
    @JvmStatic fun appendFields(builder: StringBuilder, vararg parts: Any?): StringBuilder = StringHelpers.appendAll(builder, *parts)
    @JvmStatic fun join(a: Any?, b: Any?, c: Any?) = "$a$b$c"
    @JvmStatic fun mutableValueOf(value: Any?) = MutableStateBox(value)
    @JvmStatic fun textField(vararg a: Any?) = Ui.textField(a)
    @JvmField val updateHash = NodeKeys.SET_HASH
    @JvmField val setKeyHash = NodeKeys.SET_HASH
    @JvmStatic fun updateHash(hash: Int, composer: Any?, setter: Any?, composer2: Any?) = Ui.setKeyHash(hash, composer, setter, composer2)
    @JvmStatic fun updateCompositeKey(hash: Int, composer: Any?, setter: Any?, composer2: Any?) = Ui.setKeyHash(hash, composer, setter, composer2)
    @JvmStatic fun setKeyHash(hash: Int, composer: Any?, setter: Any?, composer2: Any?) = Ui.setKeyHash(hash, composer, setter, composer2)
    @JvmStatic fun spacerThenConsume(m: Any?, h: Float, composer: Any?, key: Any?) = Ui.spacerThenConsume(m, h, composer, key)
}

object ComposeRuntime {
    @JvmStatic fun stateOf(value: Any?) = MutableStateBox(value)
    @JvmStatic fun rememberState(value: Any?, composer: Any) = Effects.rememberUpdatedState(value, composer)
    @JvmStatic fun textField(vararg a: Any?) = Ui.textField(a)
}

object StyleLocals { @JvmField val localKey = TypeScaleLocals.LOCAL }

object DrawModifiers {
    /**
     * Compose's clip limits drawing to the shape and its border draws an outline of the given
     * width and colour, but here both return the modifier unchanged, so nothing is clipped or
     * outlined.
     */
    @JvmStatic fun clip(m: Any?, shape: Any?) = Ui.same(m)
    @JvmStatic fun border(m: Any?, width: Float, color: Long, shape: Any?) = Ui.same(m)
}
object ModifierShapes {
    /**
     * Like DrawModifiers, clipTo and border here hand back the modifier untouched, unlike Compose,
     * which clips to the shape and strokes the outline.
     */
    @JvmStatic fun clipTo(m: Any?, shape: Any?) = Ui.same(m)
    @JvmStatic fun border(m: Any?, width: Float, color: Long, shape: Any?) = Ui.same(m)
}
/**
 * Compose's shadow draws an elevation shadow in the shape with the ambient and spot colours; this
 * stub ignores every argument but the modifier and returns it unchanged.
 */
object ShadowModifiers { @JvmStatic fun shadow(m: Any?, elevation: Float, shape: Any?, ambient: Long, spot: Long, mask: Int) = Ui.same(m) }
/**
 * Compose's offset moves the content by the given amount, while this stub returns the modifier
 * unchanged, so nothing shifts.
 */
object OffsetModifiers { @JvmStatic fun shift(m: Any?, by: Float) = Ui.same(m) }
object LayoutStyles { @JvmStatic fun paddedBox(m: Any?, shape: Any?) = Ui.same(m) }

object Shapes {
    @JvmStatic fun rounded(dp: Float) = CornerShape(dp, 0)
    @JvmStatic fun circle() = CornerShape(0f, 50)
    @JvmField val CIRCLE = CornerShape(0f, 50)
}
object DpFactory { @JvmStatic fun dp(dp: Float) = CornerShape(dp, 0) }

object DefaultStyles {
    @JvmField val contentPadding = NodeKeys.FACTORY
    @JvmField val NODE_FACTORY = NodeKeys.FACTORY
}

object ModifierUtils {
    @JvmStatic fun padding(m: Any?, all: Float) = Ui.paddingAll(m, all)
    @JvmStatic fun clickable(mask: Int, onClick: Any?, m: Any?, label: Any?, x: Boolean) = Ui.clickable(onClick, m, true)
    @JvmStatic fun paddingSymmetric(m: Any?, h: Float, v: Float, mask: Int) = Ui.paddingXY(m, h, v)
}

object ColumnLayouts { @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment) }
object RowLayouts { @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = RowMeasurePolicy(arrangement, alignment) }
object PainterLoader {
    @JvmStatic fun rememberPainter(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)
}
object ImageSlots { @JvmStatic fun rememberImage(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = RowMeasurePolicy(arrangement, alignment) }
object BoxLayouts {
    @JvmStatic fun measurePolicy(alignment: Any?, propagate: Boolean) = BoxMeasurePolicy(alignment as Alignment, propagate)
    @JvmStatic fun boxPolicy(alignment: Any?, propagate: Boolean) = BoxMeasurePolicy(alignment as Alignment, propagate)
}
object ContentStyles { @JvmStatic fun rememberBox(alignment: Any?, propagate: Boolean) = BoxMeasurePolicy(alignment as Alignment, propagate) }
object ModifierMaterializer { @JvmStatic fun materialize(composer: Any?, m: Any?) = Ui.materialize(composer, m) }
object NodeKeyHelper { @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Any?, setter: Any?, composer2: Any?) = Ui.setKeyHash(hash, composer, setter, composer2) }

object LayoutDefaults {
    @JvmField val CARD_SPACING = Arrangement(0f)
    @JvmField val BADGE_SPACING = Arrangement(0f)
    @JvmField val VERTICAL_TOP = Arrangements.top
    @JvmField val HORIZONTAL_START = Arrangements.start
    @JvmStatic fun listOf(items: Array<out Any?>): List<Any?> = items.toList()
}

/** Arrangement.spacedBy(space, alignment) and the alignment it is given. */
open class SpacedArrangement(spacing: Float, @JvmField val alignment: Any?) : Arrangement(spacing), SpacingArrangement, Border {
    /** FlowRow's main- and cross-axis spacing (ComposeUiHelpers.ContentPanel). */
    override fun a() = spacing
    override fun spacing() = spacing
}
open class LayoutRule(@JvmField val kind: Int)
open class ArrangeAlignment(@JvmField val kind: Int)
open class Spacing(spacing: Float, alignment: Any?) : SpacedArrangement(spacing, alignment)

/** KeyboardOptions (keyboardType, default mask). */
open class InputSpec(@JvmField val keyboardType: Int, @JvmField val mask: Int)
open class KeyboardConfig(keyboardType: Int, mask: Int) : InputSpec(keyboardType, mask)

/** Compose's boxed Color under this name, with the colours callers read from it. */
open class HashSeeds(value: Long) : ColorValue(value) {
    companion object {
        @JvmField val seed = 31
        @JvmField val unset = ColorValues.UNSPECIFIED
        @JvmField val clearColor = ColorValues.fromArgb(0x00000000L)
        @JvmField val textColor = ColorValues.fromArgb(0xFFFFFFFFL)
        @JvmField val BACKGROUND = ColorValues.fromArgb(0xFF000000L)
        @JvmField val TEXT_COLOR = ColorValues.fromArgb(0xFFFFFFFFL)
        @JvmField val INDICATOR = ColorValues.fromArgb(0xFFE8DEF8L)
        @JvmField val DISABLED = ColorValues.fromArgb(0x61000000L)
        @JvmField val BUTTON_CONTENT = ColorValues.fromArgb(0xFFFFFFFFL)
        @JvmStatic fun alpha(alpha: Float, color: Long) = ColorValues.withAlpha(alpha, color)
        @JvmStatic fun withAlpha(alpha: Float, color: Long) = ColorValues.withAlpha(alpha, color)
    }
}

object Preconditions {
    @JvmStatic fun require(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun reportIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

object ProgressIndicators {
    @JvmStatic fun circular(vararg a: Any?) = Widgets.progress(a[0], a.first { it is ComposeState }!!)
    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). */
    @JvmStatic fun linear(progress: Content, modifier: Any?, color: Long, trackColor: Long, strokeCap: Int, gap: Float, stop: ActionCallback?, composer: Any, changed: Int) =
        Widgets.progress(modifier, composer)
}

object CommonWidgets {
    /** A section title (Material3 ListItem-like header): its text. */
    @JvmStatic fun sectionHeader(title: String, m: Any?, action: Any?, composer: Any, changed: Int, mask: Int) =
        Widgets.text(title, m, ColorValues.UNSPECIFIED, TextUnitValues.sp(18f), false, EmptyBrush.bold, false, 0, null, composer)
    /** A loading placeholder block. */
    @JvmStatic fun shimmerBlock(m: Any?, corner: Float, composer: Any, changed: Int, mask: Int) =
        Widgets.box(Ui.background(m, ColorValues.fromArgb(0xFFEEEEEEL), CornerShape(corner, 0)), null, null, composer)
}

/** Compose's Dp, boxed. */
open class Dimension(@JvmField val value: Float) : Comparable<Dimension> {
    override fun compareTo(other: Dimension) = value.compareTo(other.value)

    companion object {
        @JvmStatic fun sameValue(a: Float, b: Float) = java.lang.Float.compare(a, b) == 0
    }
}

/** The holder of Composer.Empty under this name; SaveableStateRegistry is a different thing. */
object SaveableRegistry {
    @JvmField val EMPTY = EmptyMarker.EMPTY
    @JvmField val sentinel = EmptyMarker.EMPTY
}

/** BoxScopeInstance. */
/** BoxScopeInstance with align. */
class BoxScopeImpl private constructor() {
    fun align(m: Owner, alignment: Any?): Owner = LayoutModifierFactory.INSTANCE.applyTo(m, alignment as LayoutSpec)
    companion object { @JvmField val INSTANCE = BoxScopeImpl() }
}
object NodeFactoryHolder { @JvmField val INSTANCE = DebugSupport.INSTANCE }

/** Effects, arrangements and small list helpers under the holder name ImageDefaults. */
object ImageDefaults {
    /** Kotlin's buildList: a builder, then the list. */
    @JvmStatic fun newListBuilder() = ListBuilder()
    @JvmStatic fun buildList(builder: ListBuilder): List<Any?> = builder.toList()

    @JvmField val defaultPlaceholder = VerticalArrangement()
    @JvmField val verticalTop = defaultPlaceholder
    @JvmField val PLACEHOLDER = defaultPlaceholder
    @JvmField val topArrangement = defaultPlaceholder
    @JvmField val columnTop = defaultPlaceholder
    @JvmField val horizontalStart = Arrangements.start
    @JvmField val defaultKey = Arrangements.start
    @JvmField val FALLBACK = Arrangements.start
    @JvmField val startArrangement = Arrangements.start
    @JvmField val rowStart = Arrangements.start
    @JvmField val centerArrangement = Arrangements.center
    @JvmField val spaceBetween = Arrangements.spaceBetween
    /** LaunchedEffect(key) { block }. */
    @JvmStatic fun animate(composer: Any, block: Any, key: Any?) = Effects.launchedEffect(composer, arrayOf(key), block)
    @JvmStatic fun launchedEffect(k1: Any?, k2: Any?, block: Any, composer: Any) = Effects.launchedEffect(composer, arrayOf(k1, k2), block)
    /** DisposableEffect(key) { effect }. */
    @JvmStatic fun observe(key: Any?, effect: Any, composer: Any) = Effects.disposableEffect(composer, arrayOf(key), effect)
    @JvmStatic fun rememberCoroutineScope(composer: Any) = Effects.rememberCoroutineScope(composer)
    @JvmStatic fun <T> listOf(item: T): List<T> = java.util.Collections.singletonList(item)
    @JvmStatic fun fromConstructor(constructor: java.lang.reflect.Constructor<*>): List<Any?> = listOf(constructor)
    @JvmStatic fun newSetBuilder() = SetBuilder()
    @JvmStatic fun build(builder: SetBuilder): List<Any?> = java.util.Collections.unmodifiableList(builder)
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
    @JvmStatic fun checkRadix(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        return radix
    }
}
