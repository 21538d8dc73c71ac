/*
 * Stand-in for Material3's NavigationBar and NavigationBarItem, its colour scheme tokens
 * (ColorSchemeKeyTokens) and LocalColorScheme, in the plain form: the bar is a row of items, each
 * item a clickable column with its icon and label in the selected or unselected colour.
 */
package unnamed

/** Material3's ColorSchemeKeyTokens (the ones the app's bar reads). */
interface ColorKey
enum class ColorSchemeKeyTokens(@JvmField val argb: Long) : ColorKey {
    OnSecondaryContainer(0xFF1D192BL), SecondaryContainer(0xFFE8DEF8L), Secondary(0xFF625B71L),
    OnSurfaceVariant(0xFF49454FL), InverseSurface(0xFF313033L), InverseOnSurface(0xFFF4EFF4L),
    Primary(0xFF6750A4L), OnPrimary(0xFFFFFFFFL), Surface(0xFFFFFBFEL), OnSurface(0xFF1C1B1FL)
}

/** NavigationBarItemColors: selected icon, selected text, indicator, unselected icon/text, disabled icon/text. */
open class ColorSet(
    @JvmField val selectedIcon: Long, @JvmField val selectedText: Long, @JvmField val indicator: Long,
    @JvmField val unselectedIcon: Long, @JvmField val unselectedText: Long, @JvmField val disabledIcon: Long, @JvmField val disabledText: Long
) {
    // The same seven under the names ComposeLambda2 reads.
    @JvmField val primary = selectedIcon; @JvmField val onPrimary = selectedText; @JvmField val secondary = indicator
    @JvmField val tertiary = unselectedIcon; @JvmField val onTertiary = unselectedText
    @JvmField val disabled = disabledIcon; @JvmField val onDisabled = disabledText
}

/** Material3's ColorScheme: a colour per token, and the cached default item colours. */
open class ColorHolder {
    @JvmField var cachedSet: ColorSet? = null
    open fun colorOf(key: ColorKey): Long = ColorValues.fromArgb((key as? ColorSchemeKeyTokens)?.argb ?: 0xFF000000L)
}

object ColorLocals {
    /** LocalColorScheme. */
    @JvmField val LOCAL_COLORS = LocalKey { ColorHolder() }
    @JvmStatic fun resolve(holder: ColorHolder, key: ColorKey): Long = holder.colorOf(key)
}

/** NavigationBar's RowScope. */
interface BarScope
object NavigationBarScope : BarScope, ModifierStyle {
    override fun withStyle(owner: Owner, value: Float, enabled: Boolean): Owner = WeightModifierFactory.INSTANCE.withStyle(owner, value, enabled)
}

object NavigationBars {
    /** NavigationBar(modifier, containerColor) { items }. */
    @JvmStatic fun bar(modifier: Any?, containerColor: Long, content: Any?, composer: Any) {
        val c = composer as ComposeState
        c.emit("row", { n -> n.measurePolicy = RowMeasurePolicy(null, Alignments.CenterVertically)
            n.modifier = Ui.background(Ui.fillWidth(modifier), containerColor, null) }) {
            @Suppress("UNCHECKED_CAST")
            Lambdas.call(content, NavigationBarScope, c, 0)
        }
    }
}

object SelectableChips {
    /** NavigationBarItem(scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun SelectableChip(scope: Any?, selected: Boolean, onClick: Any?, icon: Any?, modifier: Any?, enabled: Boolean, label: Any?,
                                  alwaysShowLabel: Boolean, colors: ColorSet?, composer: Any, changed: Int) {
        val c = composer as ComposeState
        val m = Ui.clickable(onClick, WeightModifierFactory.INSTANCE.withStyle((modifier as? Owner) ?: EmptyModifier.INSTANCE, 1f, true), true)
        c.emit("column", { n -> n.measurePolicy = ColumnMeasurePolicy(null, Alignments.CenterHorizontally); n.modifier = Ui.paddingXY(m, 0f, 8f); n.checked = selected }) {
            // The item's colours reach its icon and label as their content colour (the item is always enabled here).
            c.provide(arrayOf(ContentColors.local.provides(colors?.let { if (selected) it.selectedIcon else it.unselectedIcon } ?: ColorValues.UNSPECIFIED))) {
                Lambdas.callIf(icon, 2, c, 0) }
            c.provide(arrayOf(ContentColors.local.provides(colors?.let { if (selected) it.selectedText else it.unselectedText } ?: ColorValues.UNSPECIFIED))) {
                Lambdas.callIf(label, 2, c, 0) }
        }
    }
}
