/*
 * The small classes ScreenLambda's kinds build: their actions (ClickAction, StaticAction,
 * ForwardAction, TabAction, TabSemantics), the list bodies and draw callbacks (ListenerWrapper,
 * CallbackLambda), the labels and form sections (ThemeLambda, FormLambda), the settings row and the
 * values the kinds read (DetailItem, FilterState, CatalogGroup, TabState, Route). Variants whose
 * screens belong to other areas (the save form's sections, the species detail's list body) show
 * nothing until those screens are in.
 */
package unnamed

/** A document shown in the welcome screen's sheet. */
class DetailItem(@JvmField val title: String, @JvmField val body: String)

/** Kind 5's multi-select list: its items. */
class FilterState(@JvmField val items: List<*>)

/** The group kind 5's and kind 12's rows belong to. */
class CatalogGroup(@JvmField val label: String)

/** Kind 6's dialog state: buttons are off while busy. */
class TabState(@JvmField val busy: Boolean)

/** Kind 12's card route. */
class Route(@JvmField val route: String)

/**
 * Stages on a state: variant 9 clears it (closes the welcome screen's document sheet), variant 13
 * sets it true (opens the province picker). Variant 20 is a clickable's DisposableEffect on its
 * interaction source: on dispose a press still held in the state is cancelled there.
 */
class ClickAction(@JvmField val state: MutableValue, @JvmField val variant: Int) : Stage, ActionCallback {
    @JvmField var target: ClickTarget? = null

    constructor(variant: Int, state: MutableLiveState<*>, target: ClickTarget) : this(state as MutableValue, variant) { this.target = target }

    override fun invoke(): Any {
        state.setValue(if (variant == 9) null else true)
        return Unit
    }

    override fun invoke(scope: Any?): Any = object : DisposableEffectResult {
        override fun dispose() {
            state.value?.let { target?.tryEmit(listOf("cancel", it)); state.setValue(null) }
        }
    }
}

/** A stage that does nothing (variant 5: the consent dialog can't be dismissed). */
class StaticAction(@JvmField val variant: Int) : Stage {
    override fun invoke(): Any = Unit
}

/** Hands a stage on to a callback (variant 8: the dialog's confirm). */
class ForwardAction(@JvmField val callback: ActionCallback, @JvmField val variant: Int) : Stage {
    override fun invoke(): Any { callback.invoke(Unit); return Unit }
}

/** A tab's click (variant 16): hands the tab to onSelect. */
class TabAction(@JvmField val variant: Int, @JvmField val onSelect: ActionCallback, @JvmField val tab: Any?) : Stage {
    override fun invoke(): Any { onSelect.invoke(tab); return Unit }
}

/** A tab's semantics (variant 0): the tab role and whether it is selected. */
class TabSemantics(@JvmField val variant: Int, @JvmField val tab: Any?, @JvmField val selected: Boolean) : ActionCallback {
    override fun invoke(value: Any?): Any {
        (value as? PropertyReceiver)?.values?.put("Selected", selected)
        return Unit
    }
}

/**
 * List bodies and effects: variant 1 is kind 5's rows (one toggle row per item, checked when
 * selected, a tap hands the item to onToggle); variant 4 is the lazy layout's prefetch effect
 * (the scheduler is handed to the prefetch state while the effect lives).
 */
class ListenerWrapper(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val variant: Int) : ActionCallback {
    override fun invoke(value: Any?): Any {
        if (variant == 4) {
            val source = a as PrefetchSource
            source.runner = d as PrefetchRunner
            return (value as DisposableEffectScope).onDispose { source.runner = null }
        }
        val scope = value as LazyListScopeImpl
        val selection = c as Set<*>
        for (item in (a as FilterState).items) {
            scope.item(item, object : TriFunction {
                override fun invoke(s: Any?, composer: Any?, changed: Any?): Any {
                    val stage = object : Stage { override fun invoke(): Any { (d as ActionCallback).invoke(item); return Unit } }
                    Widgets.button(stage, null, true, ColorValues.UNSPECIFIED, object : Invocable {
                        override fun invoke(cc: Any?, ch: Any?): Any {
                            Widgets.toggle("checkbox", selection.contains(item), null, null, true, cc!!)
                            Widgets.text(item.toString(), null, ColorValues.UNSPECIFIED, 0L, false, null, false, 1, null, cc)
                            return Unit
                        }
                    }, composer!!)
                    return Unit
                }
            })
        }
        return Unit
    }
}

/**
 * Variant 10 is the text cursor's draw callback (drawn over the content, which the stand-in doesn't
 * draw); variant 9 is the species detail's list body (speciesDetailBody).
 */
class CallbackLambda(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val variant: Int) : ActionCallback {
    override fun invoke(value: Any?): Any {
        if (variant == 10) (value as? ContentDrawer)?.drawContent()
        if (variant == 9) speciesDetailBody(a as SpeciesState, b as Species, c as Stage, d as AppTheme, e as ActionCallback).invoke(value)
        return Unit
    }
}

/** Button labels: variant 4 the release screen's second button, 23 and 24 the dialog's cancel and confirm. */
class ThemeLambda(@JvmField val theme: AppTheme, @JvmField val variant: Int) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val label = when (variant) { 4 -> "返回"; 23 -> "取消"; else -> "确定" }
        Widgets.text(label, null, if (variant == 24) theme.accent else theme.textSecondary, 0L, false, null, false, 1, null, composer!!)
        return Unit
    }
}

/** Kind 12's card section (13); not in yet. The save form's length and bait sections are ComposeLambda 9 and 10. */
class FormLambda(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val variant: Int) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = Unit
}

/** The settings rows of the profile screen: icon, title and subtitle, a tap runs onClick. */
object SettingRows {
    @JvmStatic fun row(title: String, modifier: Any?, icon: Int?, subtitle: String?, trailing: Any?, badge: Any?, chevron: Boolean,
                       danger: Boolean, onClick: Stage?, extra: Any?, composer: Any, changed: Int, mask: Int) {
        Widgets.container(onClick, Ui.paddingXY(Ui.fillWidth(null), 16f, 12f), ColorValues.UNSPECIFIED, null, object : TriFunction {
            override fun invoke(s: Any?, c: Any?, ch: Any?): Any {
                Widgets.text(title, null, ColorValues.UNSPECIFIED, 0L, false, FontWeight(600), false, 1, null, c!!)
                if (subtitle != null) Widgets.text(subtitle, null, ColorValues.UNSPECIFIED, 0L, false, null, false, 2, null, c)
                return Unit
            }
        }, composer)
    }
}
