/*
 * The dex area's screen helpers (theme, view models kept per composition, function-type builders)
 * and the home screen (route home): the record button, "又一条" (ComposeLambda4 21) and the recent
 * catches, each opening collection/{catchId}. The other screens are in pending/dex/DexScreens.kt until
 * ScreenLambda, ComposeLambda2 and ComposeLambda3 compile.
 */
package unnamed

internal fun theme(composer: Any) = (composer as ComposeState).consume(ThemeLocal.current) as AppTheme

internal fun <S> state(vm: CatchesViewModel<S>, composer: Any): S =
    Effects.collectAsState(vm.state, vm.state.value, composer).getValue() as S

internal fun <V : CatchesViewModel<*>> vm(composer: Any, key: Any?, make: () -> V): V =
    Effects.remember(composer, arrayOf(key)) { make().start() } as V

internal fun stage(f: () -> Any?): Stage = object : Stage { override fun invoke(): Any? { f(); return Unit } }
internal fun content(f: () -> Any?): Content = object : Content { override fun invoke(): Any? { f(); return Unit } }
internal fun action(f: (Any?) -> Any?): ActionCallback = object : ActionCallback { override fun invoke(value: Any?): Any? { f(value); return Unit } }

internal fun block(body: (Any) -> Unit) = object : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?, flags: Any?): Any? { body(c!!); return Unit }
}

object HomeScreen {
    /** Route home: recent catches, "又一条" (ComposeLambda4 21) and the record button. */
    @JvmStatic fun Home(container: AppContainer, nav: AppNavController, entry: Any?, composer: Any) {
        val s = state(vm(composer, "home") { HomeViewModel(container) }, composer)
        val t = theme(composer)
        Widgets.container(null, Ui.fillSize(null), t.background, null, block { c ->
            DetailRows.actionButton("记一条", content { nav.navigate("identify"); Unit }, null, true, HashSeeds(t.accent), HashSeeds(t.onBrand), c, 0, 0)
            Lambdas.call(ComposeLambda4(21), ColumnScopeInstance, c, 0)
            for (r in s.recent) Widgets.container(stage { nav.navigate("save?photo=&species=${r.speciesId}&length=&measured=0&released=") }, Ui.fillWidth(null), t.surface, null, block { cc ->
                StyledText(container.speciesCatalog.find(r.speciesId)?.name ?: r.nickname, TextUnits.sp(16), null, t.textPrimary, 0L, 0L, 1, cc, 0, 0)
                StyledText(TimeZones.format(r.caughtAt), TextUnits.sp(12), null, t.textSubtle, 0L, 0L, 1, cc, 0, 0)
            }, c)
        }, composer)
    }

}
