/*
 * The catch screens' small composables: an icon button, the catch photo and a protected species' badge.
 */
package unnamed

object CatchWidgets {
    /** An icon button on the modifier (RouteContent kind 1 restarts it): a tap runs onClick while enabled. */
    @JvmStatic fun tradeContent(changed: Int, composer: ComposeContext, onClick: Stage, modifier: Owner, enabled: Boolean) {
        val c = (composer as ComposeState).startRestartGroup(-1029387013)
        Widgets.container(if (enabled) onClick else null, modifier, ColorValues.UNSPECIFIED, null, block { cc -> Widgets.image(null, null, null, cc) }, c)
        c.endRestartGroup()?.d = RouteContent(changed, onClick, modifier, enabled)
    }
    /** The catch photo (AsyncImage). */
    @JvmStatic fun photo(path: Any?, modifier: Any?, description: String?, crossfade: Int, placeholder: Any?, x: Boolean, composer: Any, changed: Int, defaults: Int) =
        DetailRows.photo(path, modifier, description, crossfade, placeholder, x, composer, changed, defaults)

    /** A protected species' badge: its protection level, in the danger colour. */
    @JvmStatic fun protectionBadge(level: ProtectionLevel, modifier: Any?, composer: Any, changed: Int) {
        val t = theme(composer)
        val text = when (level) { ProtectionLevel.FIRST -> "国家一级保护"; ProtectionLevel.SECOND -> "国家二级保护"; else -> "保护鱼种" }
        Widgets.text(text, Ui.paddingXY(modifier, 10f, 4f), t.danger, TextUnits.sp(12), false, FontWeight(600), false, 1, null, composer)
    }
}
