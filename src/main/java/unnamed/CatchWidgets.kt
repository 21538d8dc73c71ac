/*
 * The catch screens' small composables.
 */
package unnamed

object CatchWidgets {
    /** An icon button on the modifier (RouteContent kind 1 restarts it): a tap runs onClick while enabled. */
    @JvmStatic fun tradeContent(changed: Int, composer: ComposeContext, onClick: Stage, modifier: Owner, enabled: Boolean) {
        val c = (composer as ComposeState).startRestartGroup(-1029387013)
        Widgets.container(if (enabled) onClick else null, modifier, ColorValues.UNSPECIFIED, null, block { cc -> Widgets.image(null, null, null, cc) }, c)
        c.endRestartGroup()?.d = RouteContent(changed, onClick, modifier, enabled)
    }
}
