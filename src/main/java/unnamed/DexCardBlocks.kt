/*
 * The species card's layer blocks (graphicsLayer lambdas of PriceCard): PaddingBlock lifts its layer
 * by its value (0: the card box, 1: the info column); FlipBlock turns the face about the vertical
 * axis, the other way round while the card is selected.
 */
package unnamed

class PaddingBlock(@JvmField val value: Float, @JvmField val kind: Int) : ActionCallback {
    override fun invoke(value: Any?): Any? {
        val layer = value as LayerScope
        layer.translationY = -this.value * layer.density * (if (kind == 0) 1f else 0.5f)
        return Unit
    }
}

class FlipBlock(@JvmField val angle: Float, @JvmField val selected: Boolean) : ActionCallback {
    override fun invoke(value: Any?): Any? {
        val layer = value as LayerScope
        layer.rotationY = if (selected) -angle else angle
        layer.cameraDistance = 12f * layer.density
        return Unit
    }
}
