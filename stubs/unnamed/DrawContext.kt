/*
 * Stand-in for Compose UI's draw context pieces that AppStateHolder kind 3 (CanvasDrawScope's
 * DrawContext) reads and writes: CanvasDrawScope (DrawState) with its DrawParams (density, layout
 * direction, canvas, size as a packed long), Canvas (DrawCanvas), Density (DrawDensity) and
 * LayoutDirection (DrawDirection).
 */
package unnamed

/** Compose's graphics Canvas and draw scope (draw calls do nothing in this stand-in; nothing is measured, so its size is 0). */
interface DrawCanvas {
    fun size(): Long = 0L
    fun toPx(dp: Float): Float = dp * android.content.res.Resources.getSystem().displayMetrics.density

    companion object {
        @JvmStatic fun drawPathWith(scope: Any?, path: Any?, brush: Any?, alpha: Float, style: Any?, mask: Int) {}
        @JvmStatic fun drawCircleWith(scope: Any?, color: Long, radius: Float, center: Long, style: Any?, blend: Int, mask: Int) {}
        @JvmStatic fun fillWith(scope: Any?, brush: Any?, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {}
    }
}

/** Compose's Density. */
interface DrawDensity

enum class DrawDirection { Ltr, Rtl }

class DrawParams(
    @JvmField var density: DrawDensity,
    @JvmField var direction: DrawDirection,
    @JvmField var canvas: DrawCanvas,
    /** The size, two floats packed in a long. */
    @JvmField var extent: Long,
)

open class DrawState(@JvmField val params: DrawParams)
