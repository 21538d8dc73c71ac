/*
 * The app's small composables for stats, the species card, the paywall button and the share tabs:
 * a stat row (value over label, side by side), a rounded surface, a filled action button, the
 * catch photo and a share template tab.
 */
package unnamed

object StatsUi {
    /** A rounded, lightly filled surface. */
    @JvmStatic fun styledSurface(modifier: Any?, color: Any?, composer: Any, mask: Int): ModifierChain =
        Ui.background(modifier, if (color == null) ColorValues.fromArgb(0x0F000000L) else Ui.colorOf(color), CornerShape(14f, 0))

    @JvmStatic fun statRow(items: List<*>, modifier: Any?, composer: Any, changed: Int) {
        val cc = composer as ComposeState
        cc.emit("layout", { n -> n.measurePolicy = RowMeasurePolicy(null, Alignments.CenterVertically); n.modifier = Ui.fillWidth(modifier) }) {
            for (item in items) {
                val stat = item as StatItem
                Widgets.container(null, Ui.weight(null, 1f, true), ColorValues.UNSPECIFIED, null, object : Function3<Any?, Any?, Any?, Any?> {
                    override fun invoke(scope: Any?, c: Any?, flags: Any?): Any? {
                        Widgets.text(stat.value, null, ColorValues.UNSPECIFIED, TextUnits.sp(24), false, FontWeight(700), false, 1, null, c!!)
                        Widgets.text(stat.label, null, ColorValues.UNSPECIFIED, TextUnits.sp(12), false, null, false, 1, null, c)
                        return Unit
                    }
                }, cc)
            }
        }
    }
}

object DetailRows {
    /** A section's card: Surfaces.surface. */
    @JvmStatic fun sectionCard(modifier: Any?, elevation: Float, color: Any?, content: Any?, composer: Any, changed: Int, mask: Int) =
        Surfaces.surface(modifier, elevation, color, content, composer, changed, mask)
    /** A labelled row: the label, then the value (and a hint after it). */
    @JvmStatic fun text(label: String, value: String, hint: String?, composer: Any, changed: Int, defaults: Int) =
        Widgets.text(if (hint == null) "$label  $value" else "$label  $value（$hint）", Ui.paddingXY(null, 0f, 4f), ColorValues.UNSPECIFIED, TextUnits.sp(14), false, null, false, 2, null, composer)
    /** A filled button with the label; disabled while enabled is false. */
    @JvmStatic fun actionButton(label: String, onClick: Content, modifier: Any?, enabled: Boolean, container: HashSeeds, content: HashSeeds,
                                composer: Any, changed: Int, defaults: Int) =
        Widgets.button(onClick, Ui.fillWidth(modifier), enabled, container.value, object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(scope: Any?, c: Any?, flags: Any?): Any? {
                Widgets.text(label, null, content.value, TextUnits.sp(16), false, FontWeight(600), true, 1, null, c!!)
                return Unit
            }
        }, composer)

    /** The catch photo (AsyncImage). */
    @JvmStatic fun photo(model: Any?, modifier: Any?, description: String?, crossfade: Int, placeholder: Any?, x: Boolean, composer: Any, changed: Int, defaults: Int) =
        Widgets.image(model, description, modifier, composer)
}

/** A share template tab's click: select it, then tell the screen. */
class TabClickLambda(
    @JvmField val tab: ShareTab,
    @JvmField val state: ShareUiState,
    @JvmField val onChange: Content,
    @JvmField val selectedTab: MutableLiveState<Any?>,
) : Content {
    override fun invoke(): Any? {
        selectedTab.setValue(tab)
        onChange.invoke()
        return Unit
    }
}

object ShareTabs {
    /** One template tab: its label, filled when selected, dimmed when not available. */
    @JvmStatic fun tabButton(tab: ShareTab, selected: Boolean, enabled: Boolean, modifier: Any?, onClick: Content, composer: Any) =
        Widgets.button(onClick, modifier, enabled, if (selected) ColorValues.fromArgb(0xFF1F6F5CL) else ColorValues.UNSPECIFIED,
            object : Function3<Any?, Any?, Any?, Any?> {
                override fun invoke(scope: Any?, c: Any?, flags: Any?): Any? {
                    Widgets.text(if (tab.available) tab.label else tab.label + " · 钓王卡", null, ColorValues.UNSPECIFIED, TextUnits.sp(13), false, null, true, 2, null, c!!)
                    return Unit
                }
            }, composer, if (selected) ColorValues.fromArgb(0xFFFFFFFFL) else ColorValues.UNSPECIFIED)
}
