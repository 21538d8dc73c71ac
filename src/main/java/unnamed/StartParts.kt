/*
 * The app's small classes and click/content lambdas that ComposeLambda2 (bottom bar, catch card,
 * rules sheet, form rows), ScreenLambda (kind 1) and RouteContent (kinds 1-3) read.
 */
package unnamed

import java.time.Instant

/** A catch with its species, as the release screen (ScreenLambda kind 1) and CatchDetailScreen read it. */
class CatchInfo(@JvmField val record: CatchRecord, @JvmField val species: Species?) {
    @JvmField val speciesName: String = species?.name ?: record.nickname
    @JvmField val weightG: Double? = record.weightG
    @JvmField val photoPath: String? = record.photoPath
    @JvmField val city: String? = record.city
    @JvmField val caughtAt: Instant = record.caughtAt
    @JvmField val bait: String? = record.bait
}

/** The tip ComposeLambda2 case 3 shows above its dismiss card. */
class ToolTip(@JvmField val text: String)

/** The choices ComposeLambda2 case 11 shows as chips. */
class OptionGroup(@JvmField val options: List<String>)

/** An option row's item (RouteContent's default kind, OptionRows.render). */
class OptionItem(@JvmField val label: String)

/** The date/time section's picker (ComposeLambda2 case 12): whether the picker is open. */
class DateTimeState(@JvmField val open: MutableStateBox = MutableStateBox(false))

/** Clicks: variant 5 hands the tab (b) to the bottom bar's onSelect (a); 27 ("+ 自定义") opens the custom-bait draft a (an empty text). */
class ActionLambda(@JvmField val variant: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Content {
    constructor(a: Any?, variant: Int) : this(variant, a, null)
    override fun invoke(): Any { if (variant == 27) (a as ObservableValue).setValue("") else (a as ActionCallback).invoke(b); return Unit }
}

/** A spot chip's click (variant 0): hands the spot to onSpotChange. */
class SelectLambda(@JvmField val variant: Int, @JvmField val onChange: ActionCallback, @JvmField val value: Any?) : Content {
    override fun invoke(): Any { onChange.invoke(value); return Unit }
}

/** An option chip's click (variant 14): hands the option to onSelect. */
class ChoiceLambda(@JvmField val onSelect: ActionCallback, @JvmField val selected: String?, @JvmField val option: String, @JvmField val variant: Int) : Content {
    override fun invoke(): Any { onSelect.invoke(option); return Unit }
}

/** The rules sheet's link (variant 4): closes the sheet, then opens the rules. */
class OpenLambda(@JvmField val onOpen: Content, @JvmField val sheet: MutableLiveState<Any?>, @JvmField val variant: Int) : Content {
    override fun invoke(): Any { sheet.setValue(false); onOpen.invoke(); return Unit }
}

/** A bottom-bar tab's icon (variant 3): its placeholder shape, in the item's icon colour. */
class SelectionLambda(@JvmField val variant: Int, @JvmField val tab: MainTab) : Invocable {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val icon = when (tab) {
            MainTab.HOME -> com.belvobex.app.R.drawable.tab_home
            MainTab.DEX -> com.belvobex.app.R.drawable.tab_dex
            MainTab.STATS -> com.belvobex.app.R.drawable.tab_stats
            MainTab.PROFILE -> com.belvobex.app.R.drawable.tab_profile
        }
        Widgets.icon(icon, null, composer!!)
        return Unit
    }
}

/** A bottom-bar tab's label, bold when selected. */
class ToggleLambda(@JvmField val tab: MainTab, @JvmField val selected: Boolean) : Invocable {
    override fun invoke(composer: Any?, changed: Any?): Any {
        Widgets.text(tab.label, null, ColorValues.UNSPECIFIED, TextUnits.sp(12), false, if (selected) FontWeight(600) else null, true, 1, null, composer!!)
        return Unit
    }
}

/** The catch picker's list (variant 0): a pending-submission card per catch (PhotoCardContent), a tap hands it to onPick. */
class ResultsLambda(@JvmField val variant: Int, @JvmField val catches: List<*>, @JvmField val onPick: ActionCallback) : ActionCallback {
    override fun invoke(value: Any?): Any {
        val scope = value as LazyListScopeImpl
        for (p in catches) {
            val pick = p as PendingSubmission
            scope.item(pick.record.id, block { c -> ComposeUiHelpers.PhotoCardContent(pick, content { onPick.invoke(pick) }, c as ComposeScope, 0) })
        }
        return Unit
    }
}

/** Section bodies: 13 the form's species row (tap to change), 22 the date and time (tap to pick). */
class CompositeLambda(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val variant: Int) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        if (variant == 13) {
            val form = a as SaveUiState
            Widgets.container(c, Ui.fillWidth(null), ColorValues.UNSPECIFIED, null, block { cc ->
                Widgets.text(form.speciesName, null, (b as AppTheme).textPrimary, TextUnits.sp(16), false, FontWeight(600), false, 1, null, cc)
            }, composer!!)
        } else {
            val picker = b as DateTimeState
            Widgets.container(stage { picker.open.setValue(true) }, Ui.fillWidth(null), ColorValues.UNSPECIFIED, null, block { cc ->
                Widgets.text("${(a as MutableLiveState<*>).getValue()} ${(c as MutableLiveState<*>).getValue()}", null, ColorValues.UNSPECIFIED, TextUnits.sp(15), false, null, false, 1, null, cc)
            }, composer!!)
        }
        return Unit
    }
}

/** RouteContent's restart composables and ComposeLambda2 case 1's catch row. */
object StartRows {
    private val rarityLabels = listOf("常见", "少见", "稀有", "传说")

    /** A selectable chip: the label, bold on a tint when selected; a tap runs onClick. */
    @JvmStatic fun chip(label: String, selected: Boolean, onClick: Any?, composer: Any) =
        Widgets.container(onClick, Ui.paddingXY(null, 12f, 6f), if (selected) ColorValues.fromArgb(0xFFDCEBF7L) else ColorValues.UNSPECIFIED, null, block { cc ->
            Widgets.text(label, null, ColorValues.UNSPECIFIED, TextUnits.sp(14), false, if (selected) FontWeight(600) else null, false, 1, null, cc)
        }, composer)

    /** A rarity's chip (RouteContent kind 2 restarts it). */
    @JvmStatic fun rarityRow(rarity: Rarity, selected: Boolean, onClick: Stage, composer: Any, changed: Int) {
        val c = (composer as ComposeState).startRestartGroup(-1163519226)
        chip(rarityLabels[rarity.ordinal], selected, onClick, c)
        c.endRestartGroup()?.d = RouteContent(rarity, selected, onClick, changed, 2)
    }

    /** An option's row (RouteContent's default kind restarts it). */
    @JvmStatic fun optionRow(item: OptionItem, selected: Boolean, onClick: Stage, composer: Any, changed: Int) {
        val c = (composer as ComposeState).startRestartGroup(1426436390)
        chip(item.label, selected, onClick, c)
        c.endRestartGroup()?.d = RouteContent(item, selected, onClick, changed, 3)
    }

    /** A catch in a species' list: its name and length; a tap runs onClick. */
    @JvmStatic fun catchRow(record: CatchRecord, species: Species?, onClick: Content, composer: Any, changed: Int) =
        Widgets.container(onClick, Ui.fillWidth(null), ColorValues.UNSPECIFIED, null, block { cc ->
            Widgets.text("${species?.name ?: record.nickname} · ${record.lengthCm ?: "-"}厘米", null, ColorValues.UNSPECIFIED, TextUnits.sp(15), false, null, false, 1, null, cc)
        }, composer)
}
