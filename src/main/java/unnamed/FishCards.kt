/*
 * The app's card widgets: large styled text (counts, lengths, the species name and number on the dex
 * card) and the species icon, drawn as a silhouette on a card that has not been seen yet. The app
 * ships no drawables: the icon is the picture named by the species' iconKey, faded by alpha.
 */
package unnamed

enum class IconStyle { SILHOUETTE, FILLED }

/** Text(text, fontSize, modifier, color, letterSpacing, lineHeight, maxLines). */
fun StyledText(text: String?, fontSize: Long, modifier: Any?, color: Long, letterSpacing: Long, lineHeight: Long, maxLines: Int,
               composer: Any, changed: Int, defaults: Int) =
    Widgets.text(text, modifier, if (color == 0L) ColorValues.UNSPECIFIED else color, fontSize, false, null, false, maxLines, null, composer)

object CardWidgets {
    @JvmStatic
    fun styledText(text: String?, fontSize: Long, modifier: Any?, color: Long, letterSpacing: Long, lineHeight: Long, maxLines: Int,
                   composer: Any, changed: Int, defaults: Int) =
        StyledText(text, fontSize, modifier, color, letterSpacing, lineHeight, maxLines, composer, changed, defaults)

    @JvmStatic
    fun speciesIcon(iconKey: String?, style: IconStyle, modifier: Any?, description: String?, alpha: Float, composer: Any, changed: Int, defaults: Int) =
        Widgets.image(null, description ?: iconKey, Ui.alpha(modifier, if (style == IconStyle.SILHOUETTE) alpha else 1f), composer)
}

/** The dex card badge's layer block: scales the badge by scale, fading it in with progress. */
class ScaleBlock(@JvmField val scale: Float, @JvmField val progress: Float) : ActionCallback {
    override fun invoke(value: Any?): Any? {
        val layer = value as LayerScope
        layer.scaleX = scale
        layer.scaleY = scale
        layer.alpha = progress.coerceIn(0f, 1f)
        return Unit
    }
}
