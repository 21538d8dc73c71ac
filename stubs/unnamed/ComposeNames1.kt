/*
 * Stand-in: the first commit's names for Compose's types and static helpers (text styles, font
 * weights, typography, node setters and factories, measure policies, alignments, arrangements,
 * shapes, modifier builders, text and button composables). Each is a thin shell: a subclass or
 * interface in one chain, or a holder whose members point at the one implementation (Ui, Widgets,
 * Effects, ComposeState).
 */
package unnamed

// Text styles, font weights and the typography: one chain each.
open class TextStyleSpec(color: Long, fontSize: Long, fontWeight: FontWeight?, italic: Boolean, centered: Boolean) : TextStyle(color, fontSize, fontWeight, italic, centered)
open class TextAppearance(color: Long, fontSize: Long, fontWeight: FontWeight?, italic: Boolean, centered: Boolean) : TextStyleSpec(color, fontSize, fontWeight, italic, centered)
open class TextStyling(color: Long, fontSize: Long, fontWeight: FontWeight?, italic: Boolean, centered: Boolean) : TextAppearance(color, fontSize, fontWeight, italic, centered)
class TypeStyle @JvmOverloads constructor(color: Long = ColorValues.UNSPECIFIED, fontSize: Long = 0L, fontWeight: FontWeight? = null, italic: Boolean = false, centered: Boolean = false) :
    TextStyling(color, fontSize, fontWeight, italic, centered)

open class StandardFontWeight(weight: Int) : FontWeight(weight) {
    companion object { @JvmField val Medium = StandardFontWeight(500); @JvmField val SemiBold = StandardFontWeight(600); @JvmField val Bold = StandardFontWeight(700) }
}
open class TextWeight(weight: Int) : StandardFontWeight(weight) {
    fun compareWith(other: TextWeight): Int = value.compareTo(other.value)
    companion object {
        @JvmField val strong = EmptyBrush(700)
        @JvmField val medium = EmptyBrush(500)
        @JvmField val regular = EmptyBrush(400)
        @JvmField val EMPHASIS = EmptyBrush(600)
        @JvmField val NORMAL = regular
        @JvmField val MEDIUM = medium
        @JvmField val HEADER_WEIGHT = strong
    }
}
class EmptyBrush(weight: Int) : TextWeight(weight) {
    companion object {
        @JvmField val regular = EmptyBrush(400)
        @JvmField val medium = EmptyBrush(500)
        @JvmField val semiBold = EmptyBrush(600)
        @JvmField val bold = EmptyBrush(700)
        @JvmField val INSTANCE = bold
        @JvmField val instance = bold
        @JvmField val DEFAULT = regular
    }
}

/** FontWeight under the name FishPhotoContent types a weight with. */
open class FontWeights(weight: Int) : TextWeight(weight) { companion object {
    @JvmField val strong = FontWeights(700)
    @JvmField val STRONG = strong
    @JvmField val EMPHASIZED = FontWeights(600)
    @JvmField val EMPHASIS = EMPHASIZED
} }


open class TypeScale : Typography()
open class TypographySet : TypeScale()
open class StyleSheet : TypographySet()
open class TypographyTokens : StyleSheet()
open class ColorScheme : TypographyTokens()
class TextStyles : ColorScheme()

/** The typography local (LocalTypography) under its first-commit names. */
object TypeScaleLocals {
    @JvmField val LOCAL = LocalKey { TextStyles() }
    @JvmField val current = LOCAL
}
object TypographyLocals {
    @JvmField val CURRENT = TypeScaleLocals.LOCAL
    @JvmField val localTypography = TypeScaleLocals.LOCAL
    @JvmField val LOCAL_TYPOGRAPHY = TypeScaleLocals.LOCAL
}

object TextUnits {
    @JvmStatic fun sp(v: Int): Long = TextUnitValues.sp(v.toFloat())
    @JvmStatic fun spInt(v: Int): Long = sp(v)
    @JvmStatic fun spDecimal(v: Double): Long = TextUnitValues.sp(v.toFloat())
    @JvmStatic fun spFraction(v: Double): Long = spDecimal(v)
    /** A score with one decimal, the ".0" dropped. */
    @JvmStatic fun formatScore(v: Double): String = String.format(java.util.Locale.ROOT, "%.1f", v).removeSuffix(".0")
}

// Text composables.
object TextNodeBuilder {
    @JvmStatic fun text(vararg a: Any?) = Ui.text(a)
    @JvmStatic fun build(vararg a: Any?) = Ui.text(a)
    @JvmStatic fun createText(vararg a: Any?) = Ui.text(a)
}
object TextKit { @JvmStatic fun text(vararg a: Any?) = Ui.text(a) }
object TextViews {
    @JvmStatic fun text(vararg a: Any?) = Ui.text(a)
    @JvmStatic fun label(vararg a: Any?) = Ui.text(a)
}

// Node setters and factories (ComposeUiNode.Set* and Constructor).
/** A node setter (ComposeUiNode.SetModifier and the others) under all the names callers type it by. */
class NodeSetterKey(private val apply: (LayoutNode, Any?) -> Unit) : Invocable, NodeSetter, MeasureHolder, ComposeKey, LayoutKey {
    override fun invoke(node: Any?, value: Any?): Any? { apply(node as LayoutNode, value); return Unit }
}

/** ComposeUiNode.Constructor: makes a LayoutNode. */
class NodeFactoryKey : kotlin.jvm.functions.Function0<Any?>, ComposeKey, NodeFactory, NodeConstructor {
    override fun invoke(): Any? = LayoutNode()
}

object NodeKeys {
    @JvmField val SET_MODIFIER = NodeSetterKey { n, v -> n.setModifier(v) }
    @JvmField val SET_LOCALS = NodeSetterKey { n, v -> n.setCompositionLocalMap(v) }
    @JvmField val SET_POLICY = NodeSetterKey { n, v -> n.setMeasurePolicy(v) }
    @JvmField val SET_HASH = NodeSetterKey { n, v -> n.setCompositeKeyHash((v as? Number)?.toInt() ?: 0) }
    @JvmField val FACTORY = NodeFactoryKey()
}


object NodeUpdater {
    /** Compose graphics' Matrix.isIdentity: the 4x4 identity, exactly. */
    @JvmStatic fun isIdentity(matrix: FloatArray): Boolean {
        for (i in 0 until 16) if (matrix[i] != (if (i % 5 == 0) 1f else 0f)) return false
        return true
    }
    /** The text toolbar's RemoteAction: its intent is sent. */
    @JvmStatic fun sendIntent(intent: android.app.PendingIntent) = intent.send()
    /** The suspend function ContinuationState is the frame of (see WorkUpdates). */
    @JvmStatic fun update(scope: WorkScope?, handler: WorkHandler?, subscriber: WorkSubscriber?, first: Any?, continuation: StateHolder2): Any? =
        WorkUpdates.update(scope, handler, subscriber, first, continuation)
    @JvmStatic fun set(composer: Any?, setter: Any?, value: Any?) = Ui.set(composer, setter, value)
    @JvmStatic fun finishNode(composer: Any?) = Ui.settle(composer)
    @JvmStatic fun updateKeyHash(composer: Any?) = Ui.settle(composer)
    @JvmStatic fun updateHash(composer: Any?) = Ui.settle(composer)
    @JvmStatic fun applyKeyHash(composer: Any?) = Ui.settle(composer)
    @JvmStatic fun validateNode(composer: Any?) = Ui.settle(composer)
    @JvmStatic fun apply(composer: Any?) = Ui.settle(composer)
    @JvmStatic fun applyPending(composer: Any?) = Ui.settle(composer)
    @JvmStatic fun complete(composer: Any?) = Ui.settle(composer)
    @JvmStatic fun reconcile(composer: Any?) = Ui.settle(composer)
    @JvmStatic fun commitKey(composer: Any?) = Ui.settle(composer)
}
object NodeUpdates {
    @JvmStatic fun set(composer: Any?, setter: Any?, value: Any?) = Ui.set(composer, setter, value)
    @JvmStatic fun settle(composer: Any?) = Ui.settle(composer)
    @JvmStatic fun prepareModifier(composer: Any?) = Ui.settle(composer)
    /** DisposableEffect(key) { effect }. */
    @JvmStatic fun runEffect(key: Any?, effect: Any, composer: Any, changed: Int) = Effects.disposableEffect(composer, arrayOf(key), effect)
    @JvmStatic fun runKeyedEffect(k1: Any?, k2: Any?, k3: Any?, effect: Any, composer: Any, changed: Int) = Effects.disposableEffect(composer, arrayOf(k1, k2, k3), effect)
}
object KeyHashes { @JvmField val setKeyHash = NodeKeys.SET_HASH
    @JvmStatic fun setKeyHash(hash: Int, composer: Any?, setter: Any?, composer2: Any?) = Ui.setKeyHash(hash, composer, setter, composer2) }
object LayoutHelpers {
    @JvmStatic fun setCompositeHash(hash: Int, composer: Any?, setter: Any?, composer2: Any?) = Ui.setKeyHash(hash, composer, setter, composer2)
    @JvmStatic fun readStyle(m: Any?, h: Float, composer: Any?, key: Any?) = Ui.spacerThenConsume(m, h, composer, key)
    @JvmStatic fun paddingSymmetric(m: Any?, h: Float, v: Float) = Ui.paddingXY(m, h, v)
    @JvmStatic fun paddingSymmetricDefault(m: Any?, h: Float, v: Float, mask: Int) = Ui.paddingXY(m, h, v)
    @JvmStatic fun paddingDefault(m: Any?, s: Float, t: Float, e: Float, b: Float, mask: Int) = Ui.padding(m, s, t, e, b)
    @JvmStatic fun clickableDefault(mask: Int, onClick: Any?, m: Any?, label: Any?, x: Boolean) = Ui.clickable(onClick, m, true)
    /** WindowInsets.systemBars: no insets here. */
    @JvmStatic fun systemInsets(composer: Any?) = Insets(0f, 0f, 0f, 0f)
    /**
     * The insets are ignored and the modifier comes back unchanged, unlike Compose's
     * windowInsetsPadding, which pads the content by those insets.
     */
    @JvmStatic fun windowInsetsPadding(m: Any?, insets: Any?) = Ui.same(m)
    @JvmStatic fun rememberLambda(key: Int, block: Any?, composer: Any?) = ComposableLambdaImpl.remember(key, block, composer)
}

object NodeFactories {
    @JvmField val layoutNode = NodeKeys.FACTORY
    @JvmField val skeletonFactory = NodeKeys.FACTORY
    @JvmField val LAYOUT_NODE = NodeKeys.FACTORY
    @JvmField val NODE_CONSTRUCTOR = NodeKeys.FACTORY
}
object LayoutNodes {
    @JvmField val FACTORY = NodeKeys.FACTORY
    @JvmField val CONSTRUCTOR = NodeKeys.FACTORY
}
object Strings {
    @JvmField val nodeFactory = NodeKeys.FACTORY
    @JvmField val NODE_FACTORY = NodeKeys.FACTORY
    @JvmField val NODE_CONSTRUCTOR = NodeKeys.FACTORY
}


// Measure policies of Box, Row and Column.
object ColumnPolicies {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)
    @JvmStatic fun forColumn(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)
}
object RowPolicies {
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = RowMeasurePolicy(arrangement, alignment)
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = RowMeasurePolicy(arrangement, alignment)
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = RowMeasurePolicy(arrangement, alignment)
    @JvmStatic fun forRow(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = RowMeasurePolicy(arrangement, alignment)
}
object BoxPolicies {
    @JvmStatic fun create(alignment: Any?, propagate: Boolean) = BoxMeasurePolicy(alignment as Alignment, propagate)
    @JvmStatic fun forAlignment(alignment: Any?, propagate: Boolean) = BoxMeasurePolicy(alignment as Alignment, propagate)
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagate: Boolean) = BoxMeasurePolicy(alignment as Alignment, propagate)
}
object Boxes {
    @JvmStatic fun policy(alignment: Any?, propagate: Boolean) = BoxMeasurePolicy(alignment as Alignment, propagate)
    /** Box(modifier) with no content. */
    @JvmStatic fun box(m: Any?, composer: Any, changed: Int) = Widgets.box(m, null, null, composer)
    /** Box(modifier, contentAlignment, propagateMinConstraints, content). */
    @JvmStatic fun box(m: Any?, alignment: Any?, propagate: Boolean, content: Any?, composer: Any, changed: Int, defaults: Int) =
        Widgets.box(m, alignment, content, composer)
}
object ImageLoader {
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = RowMeasurePolicy(arrangement, alignment)
    @JvmStatic fun rememberImageState(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = RowMeasurePolicy(arrangement, alignment)
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)
}

// Alignments, arrangements, shapes.
object Layouts {
    @JvmField val START = Alignments.Start
    @JvmField val CENTER_VERTICALLY = Alignments.CenterVertically
    @JvmField val TOP = Alignments.Top
    @JvmField val CENTER = Alignments.Center
    @JvmField val SET_MEASURE_POLICY = NodeKeys.SET_POLICY
    @JvmField val SET_LOCALS = NodeKeys.SET_LOCALS
    @JvmField val SET_KEY_HASH = NodeKeys.SET_HASH
    @JvmField val SET_MODIFIER = NodeKeys.SET_MODIFIER
}

/** Arrangement.Top/Start/Center/SpaceBetween and spacedBy. */
object Arrangements {
    @JvmField val top = Arrangement(0f)
    @JvmField val start = top
    @JvmField val TOP = top
    @JvmField val START = top
    @JvmField val COLUMN_DEFAULT = top
    @JvmField val ROW_DEFAULT = top
    @JvmField val center = Arrangement(0f)
    @JvmField val spaceBetween = Arrangement(0f)
}
object SharedHelpers {
    @JvmField val arrangementTop = Arrangements.top
    /** Kotlin's setOf(vararg). */
    @JvmStatic fun setOf(elements: Array<Any?>): Set<Any?> = kotlin.collections.setOf(*elements)
}

object CornerShapes {
    @JvmStatic fun rounded(dp: Float) = CornerShape(dp, 0)
    @JvmStatic fun pill() = CornerShape(0f, 50)
}
object CornerSizes { @JvmStatic fun rounded(dp: Float) = CornerShape(dp, 0) }
object ShapeFactory { @JvmStatic fun defaultShape() = RectangleShapes.RECTANGLE }
object RectangleShapes { @JvmField val RECTANGLE = CornerShape(0f, 0) }
object ModifierSupport {
    @JvmField val RECTANGLE = RectangleShapes.RECTANGLE
    @JvmStatic fun materialize(composer: Any?, m: Any?) = Ui.materialize(composer, m)
}

// Modifier builders.
object SizeModifiers {
    /**
     * Here the fraction is ignored and the full width is always filled, as it is by every size
     * builder down to fraction below. Compose's fillMaxWidth, fillMaxHeight and fillMaxSize take
     * only that fraction of the maximum: 0.5f gives half the width.
     */
    @JvmStatic fun fillMaxWidth(m: Any?, fraction: Float) = Ui.fillWidth(m)
    @JvmStatic fun fillWidth(m: Any?, fraction: Float) = Ui.fillWidth(m)
    @JvmStatic fun fillFraction(m: Any?, fraction: Float) = Ui.fillWidth(m)
    @JvmStatic fun fillMaxHeight(m: Any?, fraction: Float) = Ui.fillHeight(m)
    @JvmStatic fun fillMaxSize(m: Any?, fraction: Float) = Ui.fillSize(m)
    @JvmStatic fun fillSize(m: Any?, fraction: Float) = Ui.fillSize(m)
    @JvmStatic fun fraction(m: Any?, fraction: Float) = Ui.fillSize(m)
    @JvmStatic fun height(m: Any?, h: Float) = Ui.height(m, h)
    /** In the first commit this name sets a height (a Spacer's). */
    @JvmStatic fun padding(m: Any?, h: Float) = Ui.height(m, h)
    @JvmStatic fun width(m: Any?, w: Float) = Ui.width(m, w)
    @JvmStatic fun size(m: Any?, side: Float) = Ui.size(m, side, side)
    @JvmStatic fun size(m: Any?, w: Float, h: Float) = Ui.size(m, w, h)
    /**
     * Only the minimum height reaches Ui.minSize, and max is always dropped, unlike Compose's
     * heightIn, which also caps the height at max. With mask bit 0 clear, heightIn(m, 48f, 200f,
     * 0) passes mask 1, so the result has minHeight 48 and no width limit. With bit 0 set, it
     * passes mask 3, so no bound is set at all.
     */
    @JvmStatic fun heightIn(m: Any?, min: Float, max: Float, mask: Int) = Ui.minSize(m, null, min, if ((mask and 1) != 0) 3 else 1)
    @JvmStatic fun minSize(m: Any?, min: Float, max: Float, mask: Int) = heightIn(m, min, max, mask)
    @JvmStatic fun sizeIn(m: Any?, min: Float, max: Float, mask: Int) = heightIn(m, min, max, mask)
    @JvmStatic fun defaultMinSize(m: Any?, w: Float, h: Float, mask: Int) = Ui.minSize(m, w, h, mask)
}
object Sizing {
    @JvmStatic fun height(m: Any?, h: Float) = Ui.height(m, h)
    /**
     * The fraction is dropped here too, unlike Compose's fillMaxWidth, which fills only that share
     * of the maximum width.
     */
    @JvmStatic fun fillMaxWidth(m: Any?, fraction: Float) = Ui.fillWidth(m)
}

object ComposeUtils {
    /** Density(1f), the density a layer starts with. */
    @JvmStatic fun defaultDensity(): DensityInfo = DensityInfo(1f)
    @JvmStatic fun padding(m: Any?, h: Float, v: Float) = Ui.paddingXY(m, h, v)
    @JvmStatic fun clickable(mask: Int, onClick: Any?, m: Any?, label: Any?, x: Boolean) = Ui.clickable(onClick, m, true)
    @JvmStatic fun lambda(key: Int, block: Any?, composer: Any?) = ComposableLambdaImpl.remember(key, block, composer)
}
object ModifierChains { @JvmStatic fun withShape(m: Any?, shape: Any?) = Ui.same(m) }
object ClipModifiers {
    /**
     * The modifier comes back unchanged, so nothing is clipped. Compose's clip cuts the content's
     * drawing to the shape's outline.
     */
    @JvmStatic fun clip(m: Any?, shape: Any?) = Ui.same(m)
    @JvmStatic fun tabCell(m: Any?) = Ui.same(m)
}
object ModifierDsl {
    @JvmStatic fun padding(m: Any?, all: Float) = Ui.paddingAll(m, all)
    @JvmStatic fun paddingDefaults(m: Any?, s: Float, t: Float, e: Float, b: Float, mask: Int) = Ui.padding(m, s, t, e, b)
    @JvmStatic fun defaultMinSize(m: Any?, w: Float, h: Float, mask: Int) = Ui.minSize(m, w, h, mask)
    @JvmStatic fun rememberLambda(key: Int, block: Any?, composer: Any?) = ComposableLambdaImpl.remember(key, block, composer)
}
object BuildersKt {
    @JvmStatic fun pad(m: Any?, h: Float, v: Float, mask: Int) = Ui.paddingXY(m, h, v)
    @JvmStatic fun paddingSymmetric(m: Any?, h: Float, v: Float, mask: Int) = Ui.paddingXY(m, h, v)
    @JvmStatic fun paddingSymmetric(m: Any?, h: Float, v: Float) = Ui.paddingXY(m, h, v)
    @JvmStatic fun paddingSymmetricMasked(m: Any?, h: Float, v: Float, mask: Int) = Ui.paddingXY(m, h, v)
    @JvmStatic fun pad4(m: Any?, s: Float, t: Float, e: Float, b: Float, mask: Int) = Ui.padding(m, s, t, e, b)
    @JvmStatic fun padding(m: Any?, s: Float, t: Float, e: Float, b: Float, mask: Int) = Ui.padding(m, s, t, e, b)
    @JvmStatic fun paddingSides(m: Any?, s: Float, t: Float, e: Float, b: Float, mask: Int) = Ui.padding(m, s, t, e, b)
    @JvmStatic fun paddingAll(m: Any?, all: Float) = Ui.paddingAll(m, all)
    @JvmStatic fun clickable(mask: Int, onClick: Any?, m: Any?, label: Any?, x: Boolean) = Ui.clickable(onClick, m, true)
    @JvmStatic fun composableLambda(key: Int, block: Any?, composer: Any?) = ComposableLambdaImpl.remember(key, block, composer)
    @JvmStatic fun rememberLambda(key: Int, block: Any?, composer: Any?) = ComposableLambdaImpl.remember(key, block, composer)
    @JvmStatic fun insetsOf(s: Float, t: Float, e: Float, b: Float, mask: Int) = Insets(s, t, e, b)
    @JvmStatic fun withDrawCallback(m: Any?, draw: Any?) = Ui.same(m)
}

/** PaddingValues under its first-commit name. */
open class Insets(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues(start, top, end, bottom)

object LayoutModifiers {
    /** The app's catch row (ComposeLambda2 case 1), under the holder name it is called by. */
    @JvmStatic fun renderCatchDetail(r: CatchRecord, s: Species?, onClick: Content, composer: Any, changed: Int) = StartRows.catchRow(r, s, onClick, composer, changed)
    @JvmField val defaultAlignment = RectangleShapes.RECTANGLE
    @JvmField val center = RectangleShapes.RECTANGLE
    @JvmField val shapeSmall = CornerShape(8f, 0)
    @JvmField val RECTANGLE = RectangleShapes.RECTANGLE
    @JvmField val DEFAULT_SHAPE = RectangleShapes.RECTANGLE
    @JvmField val RECTANGLE_SHAPE = RectangleShapes.RECTANGLE
    @JvmField val rectangleShape = RectangleShapes.RECTANGLE
    @JvmField val RECT_SHAPE = RectangleShapes.RECTANGLE
    @JvmField val defaultShape = RectangleShapes.RECTANGLE
    @JvmField val defaultCardShape = CornerShape(12f, 0)
    /** The release screen's primary button label (a composable singleton of the app). */
    @JvmField val defaultButtonContent: TriFunction = object : TriFunction {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any { Widgets.text("完成", null, ColorValues.UNSPECIFIED, 0L, false, null, false, 1, null, composer!!); return Unit }
    }
    @JvmStatic fun materialize(composer: Any?, m: Any?) = Ui.materialize(composer, m)
    @JvmStatic fun materializeOrNull(composer: Any?, m: Any?) = Ui.materialize(composer, m)
    @JvmStatic fun applyBackgroundColor(m: Any?, color: Long, shape: Any?) = Ui.background(m, color, shape)
    /** Button (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic fun button(vararg a: Any?) = Ui.button(a, 2, ColorValues.UNSPECIFIED)
    @JvmStatic fun textButton(vararg a: Any?) = Ui.button(a, 2, ColorValues.UNSPECIFIED)
    @JvmStatic fun filledButton(vararg a: Any?) = Ui.button(a, 2, ColorValues.UNSPECIFIED)
    @JvmStatic fun card(vararg a: Any?) = Ui.button(a, 2, ColorValues.UNSPECIFIED)
    @JvmStatic fun surface(vararg a: Any?) = Ui.button(a, 2, ColorValues.UNSPECIFIED)
    @JvmStatic fun outlinedSurface(vararg a: Any?) = Ui.button(a, 2, ColorValues.UNSPECIFIED)
}
object ComposeWidgets {
    @JvmStatic fun button(vararg a: Any?) = Ui.button(a, 2, ColorValues.UNSPECIFIED)
    @JvmStatic fun materializeModifier(composer: Any?, m: Any?) = Ui.materialize(composer, m)
}
object PrimaryButtons { @JvmStatic fun filledButton(vararg a: Any?) = Ui.labelButton(a) }

object UiHelpers {
    /** Modifier.Node's currentValueOf(local): nodes are not attached, so the local's default. */
    @JvmStatic fun delegate(node: Any?, local: CompositionLocal): Any? = local.defaultValue
    @JvmStatic fun applyBackgroundColor(m: Any?, color: Long, shape: Any?) = Ui.background(m, color, shape)
    @JvmStatic fun background(m: Any?, color: Long, shape: Any?) = Ui.background(m, color, shape)
    /** windowInsetsPadding(systemBars): no insets here. */
    @JvmStatic fun insetsPadding(m: Any?) = Ui.same(m)
    @JvmStatic fun applyStartIndent(m: Any?) = Ui.same(m)
    /** Modifier.offset(x, y): layout offsets are not applied here. */
    @JvmStatic fun offset(m: Any?, x: Float, y: Float) = Ui.same(m)
    @JvmStatic fun loadingView(changed: Int, composer: Any) = Widgets.progress(Ui.fillSize(null), composer)
    /** The app's rarity chip, under the holder name RouteContent calls it by. */
    @JvmStatic fun renderRarityRow(r: Rarity, selected: Boolean, onClick: Stage, composer: Any, changed: Int) = StartRows.rarityRow(r, selected, onClick, composer, changed)
}


// Spacers and the spacer-then-read-a-local helper.
object SpacerComposables { @JvmStatic fun spacer(composer: Any, m: Any?) = Widgets.spacer(m, composer) }
object Spacers { @JvmStatic fun spacer(composer: Any, m: Any?) = Widgets.spacer(m, composer) }

// Progress indicators.
object Indicators { @JvmStatic fun progress(vararg a: Any?) = Widgets.progress(a[0], a.first { it is ComposeState }!!) }
object Progress { @JvmStatic fun indicator(vararg a: Any?) = Widgets.progress(a[0], a.first { it is ComposeState }!!) }
