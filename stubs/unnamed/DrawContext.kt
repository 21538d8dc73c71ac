/*
 * Stand-in for Compose UI's draw context pieces that AppStateHolder kind 3 (CanvasDrawScope's
 * DrawContext) reads and writes: CanvasDrawScope (DrawState) with its DrawParams (density, layout
 * direction, canvas, size as a packed long), Canvas (DrawCanvas), Density (DrawDensity) and
 * LayoutDirection (DrawDirection).
 */
package unnamed

/** Compose's graphics Canvas (draw calls do nothing in this stand-in, so it declares none). */
interface DrawCanvas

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
