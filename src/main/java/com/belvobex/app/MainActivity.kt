/*
 * Starts the app's UI: the activity sets AppRoot as its content, and AppRoot provides the palette
 * and then shows either the consent screen or the navigation scaffold. The consent flag lives in a
 * remembered state box that is read once from YuhuoApp. Agreeing stores the consent and sets the
 * box, so the next composition takes the navigation branch; refusing finishes the activity. That
 * branch relies on YuhuoApp having built its container once the consent is stored.
 */
package com.belvobex.app

import android.os.Bundle
import unnamed.AppColors
import unnamed.AppThemeLocals
import unnamed.ComposableBlock
import unnamed.ComponentActivity
import unnamed.ComposeState
import unnamed.Effects
import unnamed.Invocable
import unnamed.MutableStateBox
import unnamed.NavHosts
import unnamed.RouteContent
import unnamed.Scaffolds
import unnamed.ScreenLambda
import unnamed.Stage
import unnamed.SwitchLambda
import unnamed.Ui
import unnamed.Widgets

/** The app's one activity: its content is the root composable. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(ComposableBlock(-1181237321, AppRoot(this), true))
    }
}

/**
 * The root: the palette (AppThemeLocals.colors), the welcome screen with its consent dialog
 * (ScreenLambda kind 7) until YuhuoApp has the consent, then the nav graph of SwitchLambda channel 5
 * starting at "home" above the bottom bar (RouteContent kind 0, shown on the tabs' routes).
 */
class AppRoot(private val activity: MainActivity) : Invocable {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as ComposeState
        val app = activity.application as YuhuoApp
        val theme = Effects.remember(c, emptyArray()) { AppColors() } as AppColors
        c.provide(arrayOf(AppThemeLocals.colors.provides(theme))) {
            val consented = Effects.remember(c, emptyArray()) { MutableStateBox(app.hasConsent()) } as MutableStateBox
            if (consented.getValue() != true) {
                c.startGroup(-2043158374)
                val detail = Effects.remember(c, emptyArray()) { MutableStateBox(null) } as MutableStateBox
                // giveConsent runs before the box flips, so the container is already built when
                // the navigation branch next reads it.
                val agree = object : Stage { override fun invoke(): Any { app.giveConsent(); consented.setValue(true); return Unit } }
                val disagree = object : Stage { override fun invoke(): Any { activity.finish(); return Unit } }
                Widgets.box(Ui.background(Ui.fillSize(null), theme.background, null), null,
                    ScreenLambda(theme, agree, disagree, detail, 7), c)
                c.endGroup(false)
            } else {
                c.startGroup(-2043158373)
                // Not null here: the box is true only once the consent is stored, and the
                // container builds itself whenever the consent is stored.
                val container = app.container!!
                val nav = NavHosts.rememberNavController(c) as unnamed.AppNavController
                val route = NavHosts.currentBackStackEntry(nav)?.destination?.route
                // For example, "dex" gives true and shows the bottom bar; any other route, or null
                // before the first back-stack entry, gives false.
                val tabRoute = route == "home" || route == "dex" || route == "stats" || route == "profile"
                Scaffolds.scaffold(null, RouteContent(tabRoute, route, nav), theme.background, object : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
                    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                        NavHosts.navHost(nav, "home", Ui.fillSize(null), SwitchLambda(5, container, nav), c)
                        return Unit
                    }
                }, c)
                c.endGroup(false)
            }
        }
        return Unit
    }
}
