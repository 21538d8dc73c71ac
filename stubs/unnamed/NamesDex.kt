/* Stand-in: library names the dex area's files use. */
package unnamed

/*
 * Compose UI's layout pieces under the names CardComposable's layout variant uses: Constraints
 * (LayoutBounds, packed here as four 16-bit fields minW, maxW, minH, maxH; 0xFFFF is infinity),
 * MeasureScope (MeasureContext), Measurable (MeasureTarget), Placeable (PlacedItem) and the
 * placement block. Nothing is measured in the stand-in; these carry the values only.
 */
open class LayoutBounds(@JvmField val value: Long) {
    companion object {
        const val INFINITY = 0xFFFF

        @JvmStatic fun isBounded(bounds: Long) = field(bounds, 1) != INFINITY

        /** The max width. */
        @JvmStatic fun maxSize(bounds: Long) = field(bounds, 1)

        @JvmStatic fun field(bounds: Long, index: Int) = ((bounds ushr (16 * (3 - index))) and 0xFFFF).toInt()

        @JvmStatic fun create(minW: Int, maxW: Int, minH: Int, maxH: Int): Long =
            (minW.toLong() shl 48) or (maxW.toLong() shl 32) or (minH.toLong() shl 16) or maxH.toLong()

        /** Constraints.copy with the default mask: bit n keeps field n. */
        @JvmStatic fun copy(bounds: Long, minW: Int, maxW: Int, minH: Int, maxH: Int, mask: Int): Long {
            val v = intArrayOf(minW, maxW, minH, maxH)
            for (i in 0..3) if (mask and (1 shl i) != 0) v[i] = field(bounds, i)
            return create(v[0], v[1], v[2], v[3])
        }
    }
}

object BoundsMath {
    /** Constraints(minW, maxW, minH, maxH) with Kotlin's default mask: each set bit takes the default (0 or infinity). */
    @JvmStatic fun create(minW: Int, maxW: Int, minH: Int, maxH: Int, mask: Int): Long = LayoutBounds.create(
        if (mask and 1 != 0) 0 else minW, if (mask and 2 != 0) LayoutBounds.INFINITY else maxW,
        if (mask and 4 != 0) 0 else minH, if (mask and 8 != 0) LayoutBounds.INFINITY else maxH)

    /** Constraints.constrainHeight: the value within minH..maxH. */
    @JvmStatic fun constrainValue(value: Int, bounds: Long): Int {
        val max = LayoutBounds.field(bounds, 3)
        return value.coerceAtLeast(LayoutBounds.field(bounds, 2)).let { if (max == LayoutBounds.INFINITY) it else it.coerceAtMost(max) }
    }
}

/** Constraints under ComposeLambda4's name: the packed value boxed. */
class Constraints(value: Long) : LayoutBounds(value)

object ZoomFocusDetector {
    /** Constraints.offset(horizontal, vertical): bounds grown (or shrunk) on each axis, infinity kept. */
    @JvmStatic fun constraintsOf(horizontal: Int, vertical: Int, bounds: Long): Long {
        fun add(i: Int, d: Int) = LayoutBounds.field(bounds, i).let { if (it == LayoutBounds.INFINITY) it else (it + d).coerceIn(0, LayoutBounds.INFINITY - 1) }
        return LayoutBounds.create(add(0, horizontal), add(1, horizontal), add(2, vertical), add(3, vertical))
    }
}

open class PlacedItem(@JvmField val width: Int, @JvmField val height: Int)

open class Placeable(width: Int, height: Int) : PlacedItem(width, height)

interface MeasureTarget {
    fun measure(bounds: Long): PlacedItem
}

interface Measurable : MeasureTarget {
    override fun measure(bounds: Long): Placeable
}

interface MeasureContext {
    fun toPixels(dp: Float): Int
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: PlacementBlock): Any?
}

/** MeasureScope under ComposeLambda4's name; layoutWithAlign is layout with a rulers block. */
interface MeasureScope : MeasureContext {
    fun roundToPx(dp: Float): Int = toPixels(dp)
    fun layoutWithAlign(width: Int, height: Int, alignmentLines: Map<*, *>, rulers: Any?, placement: PlaceLambda): Any?
}

/** The empty alignment-line map. */
class RulerInitializer private constructor() : Map<Any?, Any?> by emptyMap() {
    companion object {
        @JvmField val emptyMap = RulerInitializer()
    }
}

/**
 * Places one child (Placeable.place): at its origin, or shifted back by offset on one axis (axis 1
 * x, 0 y) for the widened/heightened child of ComposeLambda4 0 and 1.
 */
class PlacementBlock @JvmOverloads constructor(@JvmField val item: PlacedItem, @JvmField val variant: Int, @JvmField val offset: Int = 0) {
    constructor(offset: Int, axis: Int, item: Placeable) : this(item, axis, offset)
}

/** placeRelative(0, 0) of one child; the int is the lambda's variant. */
class PlaceLambda(@JvmField val item: Placeable, @JvmField val variant: Int)

/** Receiver scopes under ComposeLambda4's names (a list section's item scope, a panel column). */
interface Section
interface Panel

object OwnerHost {
    @JvmStatic fun applyBackgroundColor(m: Any?, color: Long, shape: Any?) = Ui.background(m, color, shape)
    @JvmStatic fun applyStartIndent(m: Any?) = Ui.same(m)
}

/** Box(modifier) with no content. */
object Composables {
    @JvmStatic fun renderContent(m: Any?, composer: Any, changed: Int) = Widgets.box(m, null, null, composer)
}

/** HorizontalDivider's dimensions: vertical padding and thickness. */
object Dimens {
    @JvmField val maxHeight = 8f
    @JvmField val itemHeight = 1f
}

/*
 * Compose's DrawScope under this name: the size (width in the upper 32 bits, as Float bits), dp to
 * px, and the drawLine/drawRoundRect calls with their defaults masks. Nothing is drawn in the
 * stand-in: a scope draws what it implements, by default nothing.
 */
interface DrawScope {
    fun packedSize(): Long
    fun toPx(dp: Float): Float
    fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) {}
    fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?) {}

    companion object {
        @JvmStatic fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
            scope.drawLine(color, start, end, strokeWidth, cap)

        @JvmStatic fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) =
            scope.drawRoundRect(color, topLeft, size, cornerRadius, style)
    }
}

/** Kotlin's Triple, read from Java by field (first as a Number). */
class Triple(@JvmField val first: Number, @JvmField val second: Any?, @JvmField val third: Any?)

/** Density: px to dp. */
open class ScreenDensity(@JvmField val density: Float) {
    fun pxToDp(px: Int): Float = px / density
}

/** BoxWithConstraintsScope: the density and the incoming constraints; height() is maxHeight in dp. */
open class PadScope(@JvmField val density: ScreenDensity, @JvmField val constraints: Long) {
    fun height(): Float = LayoutBounds.field(constraints, 3).let { if (it == LayoutBounds.INFINITY) Float.POSITIVE_INFINITY else density.pxToDp(it) }
}

/** GraphicsLayerScope: what a layer block sets. Layers are not drawn in the stand-in. */
open class LayerScope(@JvmField val density: Float) {
    @JvmField var translationY = 0f
    @JvmField var rotationY = 0f
    @JvmField var cameraDistance = 8f * density
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var alpha = 1f
}

/** Kotlin's padStart. */
object StringPad {
    @JvmStatic fun padStart(s: String, length: Int): String = s.padStart(length, '0')
}

/** Kotlin's list builder (buildList's receiver). */
class ListBuilder : ArrayList<Any?>()

/** A string template: prefix, the value, suffix. */
object StringUtilsHelper {
    @JvmStatic fun joinWithSuffix(value: Any?, prefix: String, suffix: String) = "$prefix$value$suffix"
}

/** BoxWithConstraints(modifier) { content }: the constraints a lazy grid gives its item, else unbounded (nothing else is measured here). */
object ConstrainedBox {
    @JvmStatic fun box(modifier: Any?, content: Any, composer: Any) {
        val c = composer as ComposeState
        val density = android.content.res.Resources.getSystem().displayMetrics.density
        val scope = PadScope(ScreenDensity(density), Widgets.itemBounds)
        Widgets.box(modifier, null, object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(s: Any?, cc: Any?, flags: Any?): Any? = Lambdas.call(content, scope, cc, 0)
        }, c)
    }
}

/** Modifier.drawBehind(onDraw), as Canvas uses it; draw calls do nothing in the stand-in, the block is kept. */
class DrawBehindElement(@JvmField val onDraw: ActionCallback) : ModifierElement()
