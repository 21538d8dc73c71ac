/*
 * Stand-in for Compose UI/foundation modifier elements, shapes, colours, units, alignments and
 * measure policies, in the plain form the renderer reads: padding, size, weight, click, background,
 * alignment in a box, alpha, a content description. Elements nobody renders are kept in the chain
 * and ignored.
 */
package unnamed

/** A modifier element: one link of a Modifier chain. */
open class ModifierElement : ModifierChain, NodeItem

class PaddingElement(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) : ModifierElement()

class SizeElement(
    @JvmField val width: Float = Float.NaN, @JvmField val height: Float = Float.NaN,
    @JvmField val fillWidth: Boolean = false, @JvmField val fillHeight: Boolean = false,
    @JvmField val minWidth: Float = Float.NaN, @JvmField val minHeight: Float = Float.NaN
) : ModifierElement()

open class ClickElement(@JvmField val onClick: () -> Unit, @JvmField val enabled: Boolean) : ModifierElement()

class BackgroundElement(@JvmField val color: Long, @JvmField val shape: Any?) : ModifierElement()

/** Compose foundation's BoxChildDataElement (BoxScope.align / matchParentSize). */
class LayoutModifierElement(spec: LayoutSpec, @JvmField val matchParentSize: Boolean) : ModifierElement() {
    @JvmField val alignment = spec as Alignment
}

class AlphaElement(@JvmField val alpha: Float) : ModifierElement()

/** Modifier.composed's element: a factory run by materialize. */
class ComposedModifier(@JvmField val factory: Any) : ModifierElement()

class SemanticsTextElement(@JvmField val text: String?) : ModifierElement()

/** Compose foundation's LayoutWeightElement (RowScope/ColumnScope weight); the first commit's names for it are subclasses. */
open class LayoutWeightElement(@JvmField val weight: Float, @JvmField val fill: Boolean) : ModifierElement() {
    init { require(weight > 0.0) { "invalid weight $weight; must be greater than zero" } }
}
open class WeightElement(weight: Float, fill: Boolean) : LayoutWeightElement(weight, fill)
open class WeightModifier(weight: Float, fill: Boolean) : LayoutWeightElement(weight, fill)
open class DpSize(weight: Float, fill: Boolean) : LayoutWeightElement(weight, fill)
open class ElementIndex(weight: Float, fill: Boolean) : LayoutWeightElement(weight, fill)
open class WeightSpec(weight: Float, fill: Boolean) : LayoutWeightElement(weight, fill)
open class LayoutWeight(weight: Float, fill: Boolean) : LayoutWeightElement(weight, fill)

object ModifierElements {
    /** The elements of a chain, outermost first. */
    @JvmStatic fun flatten(modifier: Any?): List<Any> {
        val out = ArrayList<Any>()
        fun walk(m: Any?) {
            when (m) {
                null, is EmptyModifier -> {}
                is CombinedModifier -> { walk(m.outer); walk(m.inner) }
                else -> out.add(m)
            }
        }
        walk(modifier)
        return out
    }

    @JvmStatic fun then(m: Any?, element: Modifier): ModifierChain = ((m as? Modifier) ?: EmptyModifier.INSTANCE).then(element)
}

/** Compose's Color value (a packed long; sRGB colours keep ARGB in the upper 32 bits; 16 is Unspecified). */
object ColorValues {
    const val UNSPECIFIED = 16L

    @JvmStatic fun fromArgb(argb: Long): Long = (argb and 0xFFFFFFFFL) shl 32

    @JvmStatic fun toArgb(value: Long): Int? = if (value == UNSPECIFIED || (value and 0x3fL) != 0L) null else (value ushr 32).toInt()

    @JvmStatic fun withAlpha(alpha: Float, value: Long): Long {
        val argb = toArgb(value) ?: return value
        val a = (alpha.coerceIn(0f, 1f) * 255 + 0.5f).toInt()
        return fromArgb(((a.toLong() shl 24) or (argb.toLong() and 0xFFFFFFL)))
    }
}

/** Compose's TextUnit (packed: type in the upper 32 bits, 1 = sp, 2 = em; the float value below). */
object TextUnitValues {
    @JvmStatic fun sp(value: Float): Long = (1L shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)
    @JvmStatic fun em(value: Float): Long = (2L shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)
    @JvmStatic fun spOf(unit: Long): Float? = if ((unit ushr 32) == 1L) java.lang.Float.intBitsToFloat(unit.toInt()) else null
}

/** Compose's shapes: a rounded corner in dp or percent of the side, the rectangle, the circle. */
open class CornerShape(@JvmField val dp: Float, @JvmField val percent: Int) : ShapeSpec, OutlineShape, RoundedShape, CornerSize {
    fun radius(density: Float): Float = if (percent > 0) 1000f else dp * density
}

/** Compose UI's Alignment (BiasAlignment and its horizontal/vertical parts), as a gravity. */
open class Alignment(@JvmField val horizontal: Float, @JvmField val vertical: Float) : LayoutSpec, HorizontalAlign, VerticalAlign,
    HorizontalAlignment, VerticalAlignment, BoxAlignment, CrossAlignment, FontFamilyRef, ImageSource {
    fun gravity(): Int {
        val h = when { horizontal.isNaN() -> 0; horizontal < 0 -> android.view.Gravity.START; horizontal > 0 -> android.view.Gravity.END; else -> android.view.Gravity.CENTER_HORIZONTAL }
        val v = when { vertical.isNaN() -> 0; vertical < 0 -> android.view.Gravity.TOP; vertical > 0 -> android.view.Gravity.BOTTOM; else -> android.view.Gravity.CENTER_VERTICAL }
        return h or v
    }
}

/** Compose foundation's Arrangement (spacing between children; the renderer keeps the order only). */
open class Arrangement(@JvmField val spacing: Float) : HorizontalArrangement, ColumnSpacing

/** Measure policies of Box, Row and Column: which Android layout shows the node. */
open class BoxMeasurePolicy(@JvmField val alignment: Alignment, @JvmField val propagateMinConstraints: Boolean) :
    MeasurePolicy, MeasurePolicySpec, MeasureRule, LayoutPolicy, BoxPolicy, StackPolicy, RowPolicy, ImageState, ColumnPolicy, PainterSlot, MeasuredNode, NodePolicy
open class RowMeasurePolicy(@JvmField val arrangement: Any?, @JvmField val alignment: Any?) :
    MeasurePolicy, MeasurePolicySpec, MeasureRule, LayoutPolicy, BoxPolicy, StackPolicy, RowPolicy, ImageState, ColumnPolicy, PainterSlot, MeasuredNode, NodePolicy
open class ColumnMeasurePolicy(@JvmField val arrangement: Any?, @JvmField val alignment: Any?) :
    MeasurePolicy, MeasurePolicySpec, MeasureRule, LayoutPolicy, BoxPolicy, StackPolicy, RowPolicy, ImageState, ColumnPolicy, PainterSlot, MeasuredNode, NodePolicy

/** Compose UI's Alignment constants. */
object Alignments {
    @JvmField val TopStart = Alignment(-1f, -1f)
    @JvmField val TopCenter = Alignment(0f, -1f)
    @JvmField val TopEnd = Alignment(1f, -1f)
    @JvmField val CenterStart = Alignment(-1f, 0f)
    @JvmField val Center = Alignment(0f, 0f)
    @JvmField val CenterEnd = Alignment(1f, 0f)
    @JvmField val BottomStart = Alignment(-1f, 1f)
    @JvmField val BottomCenter = Alignment(0f, 1f)
    @JvmField val BottomEnd = Alignment(1f, 1f)
    @JvmField val Top = Alignment(Float.NaN, -1f)
    @JvmField val CenterVertically = Alignment(Float.NaN, 0f)
    @JvmField val Bottom = Alignment(Float.NaN, 1f)
    @JvmField val Start = Alignment(-1f, Float.NaN)
    @JvmField val CenterHorizontally = Alignment(0f, Float.NaN)
    @JvmField val End = Alignment(1f, Float.NaN)
}
