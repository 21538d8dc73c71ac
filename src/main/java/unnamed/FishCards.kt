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

/** A section title: bold, larger when large. */
fun sectionTitle(text: String, modifier: Any?, large: Boolean, composer: Any, changed: Int, defaults: Int) =
    Widgets.text(text, modifier, ColorValues.UNSPECIFIED, TextUnits.sp(if (large) 20 else 17), false, FontWeight(700), false, 1, null, composer)

/** A section title with a one-line hint under it ("又一条" on home). */
fun sectionTitleWithHint(changed: Int, composer: Any, modifier: Any?, title: String, hint: String) =
    Widgets.container(null, modifier, ColorValues.UNSPECIFIED, null, object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, c: Any?, flags: Any?): Any? {
            sectionTitle(title, null, false, c!!, 0, 0)
            Widgets.text(hint, null, ColorValues.UNSPECIFIED, TextUnits.sp(12), false, null, false, 2, null, c)
            return Unit
        }
    }, composer)

/** Loading skeletons: a muted block rounded by radius; label is a muted caption. */
object ComposeSpacers {
    @JvmField val SKELETON = ColorValues.fromArgb(0x14000000L)

    @JvmStatic fun spacer(modifier: Any?, radius: Float, composer: Any, changed: Int, defaults: Int) =
        Widgets.box(Ui.background(modifier, SKELETON, CornerShape(radius, 0)), null, null, composer)

    @JvmStatic fun label(text: String, modifier: Any?, color: Any?, composer: Any, changed: Int, defaults: Int) =
        Widgets.text(text, modifier, ColorValues.UNSPECIFIED, TextUnits.sp(13), false, null, false, 1, null, composer)
}

/** An item drawn as a coloured bar (ComposeLambda4 14). */
open class ItemState(@JvmField val color: Long)
