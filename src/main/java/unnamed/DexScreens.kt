/*
 * The dex area's screens (dex, species, stats, annual, paywall, share) and the dex grid and
 * species-detail list bodies; the helpers are in DexScreenKit.kt.
 * Entry points: (container, navController, route argument, composer), as ScreenContent's route
 * variants call them.
 */
package unnamed

/** The dex grid's body (ScreenLambda kind 3): progress header, then the tab's species cards. */
class ListBody(
    @JvmField val catalog: CatalogState, @JvmField val fresh: List<*>, @JvmField val other: List<*>, @JvmField val counts: CodeInfo,
    @JvmField val theme: AppTheme, @JvmField val onSelect: ActionCallback, @JvmField val onOpen: ActionCallback,
) : ActionCallback {
    override fun invoke(value: Any?): Any? {
        val scope = value as LazyListScopeImpl
        scope.item("header", { it }, null, ComposeLambda2(catalog.summary, catalog.tally, theme, 4))
        val shown = when (catalog.selectedTab) { Tab.FRESH -> fresh; Tab.SEA -> other; else -> fresh + other }
        for (e in shown) {
            val entry = e as CatalogEntry
            scope.item(entry.species.id, block { c ->
                Widgets.container(stage { onOpen.invoke(entry.species.id) }, null, ColorValues.UNSPECIFIED, null, block { cc ->
                    ConstrainedBox.box(null, PriceCard(0f, 0f, entry.species, 0f, theme, if (entry.record.caught) 1f else 0f, false,
                        entry.record.photo, null, null, if (entry.record.caught) "收了 ${entry.record.catchCount} 条" else "", null), cc)
                }, c)
            })
        }
        return Unit
    }
}

/**
 * The species detail's list body (ScreenLambda kind 11 builds it as CallbackLambda variant 9 with
 * state, species, onBack, theme, onAction): the title (back, the species' name and number), the species card (ComposeLambda2 14: photo, longest,
 * heaviest, first caught), then one row per catch, which opens collection/{catchId} via onAction.
 */
fun speciesDetailBody(state: SpeciesState, species: Species, onBack: Stage, theme: AppTheme, onAction: ActionCallback): ActionCallback =
    action { value ->
        val scope = value as LazyListScopeImpl
        scope.item("title", block { c ->
            Widgets.container(onBack, null, ColorValues.UNSPECIFIED, null, ThemeLambda(theme, 4), c)
            StyledText(species.name, TextUnits.sp(24), null, theme.textPrimary, 0L, 0L, 1, c, 0, 0)
            StyledText("No.%03d · %s".format(species.number, species.scientificName), TextUnits.sp(12), null, theme.textSubtle, 0L, 0L, 1, c, 0, 0)
        })
        scope.item("card", ComposeLambda2(state.record?.photo?.photoPath, state, theme, 14))
        for (r in state.catches) scope.item(r.id, block { c ->
            Widgets.container(stage { onAction.invoke(r.id) }, Ui.fillWidth(null), theme.surface, null, block { cc ->
                StyledText("${Units.formatDecimal(r.weightG)} · ${r.lengthCm ?: "-"}厘米", TextUnits.sp(15), null, theme.textPrimary, 0L, 0L, 1, cc, 0, 0)
                StyledText(TimeZones.format(r.caughtAt), TextUnits.sp(12), null, theme.textSubtle, 0L, 0L, 1, cc, 0, 0)
            }, c)
        })
    }

object DexScreens {
    /** Route dex: tab row with counts (ScreenLambda 4), grid of cards (ScreenLambda 3). */
    @JvmStatic fun Dex(container: AppContainer, nav: AppNavController, entry: Any?, composer: Any) {
        val vm = vm(composer, "dex") { DexViewModel(container) }
        val s = state(vm, composer)
        val t = theme(composer)
        val onTab = action { vm.selectTab(it as Tab); Unit }
        val onOpen = action { nav.navigate("species/$it"); Unit }
        Widgets.container(null, Ui.fillSize(null), t.background, null, block { c ->
            if (s.counts != null) Lambdas.call(ScreenLambda(t, s, s.counts, onTab, 4), ColumnScopeInstance, c, 0)
            Widgets.box(Ui.fillSize(null), null, ScreenLambda(s, t, onOpen, onOpen, 3), c)
        }, composer)
    }

    /** Route species/{speciesId}: longest, heaviest, first caught (ScreenLambda 11, ComposeLambda2 14). */
    @JvmStatic fun Species(container: AppContainer, nav: AppNavController, speciesId: String, composer: Any) {
        val s = state(vm(composer, speciesId) { SpeciesDetailViewModel(container, speciesId) }, composer)
        val t = theme(composer)
        Widgets.box(Ui.fillSize(null), null, ScreenLambda(s, stage { nav.popBackStack() }, t, action { nav.navigate("collection/$it"); Unit }, 11), composer)
    }

    /** Route collection/{catchId}: the catch's card (ComposeLambda2 2: name, species, length, weight, bait, spot, time, city, release, note). */
    @JvmStatic fun Collection(container: AppContainer, nav: AppNavController, catchId: String, composer: Any) {
        val s = state(vm(composer, "collection/$catchId") { CollectionViewModel(container, catchId) }, composer)
        val t = theme(composer)
        Widgets.container(null, Ui.fillSize(null), t.background, null, block { c ->
            val record = s.catches.firstOrNull()
            if (record != null) Lambdas.call(ComposeLambda2(record, s, t, 2), ColumnScopeInstance, c, 0)
        }, composer)
    }

    /** Route stats: totals (ComposeLambda2 15), the largest catch, which opens catch/{catchId}, and the annual report's row. */
    @JvmStatic fun Stats(container: AppContainer, nav: AppNavController, entry: Any?, composer: Any) {
        val s = state(vm(composer, "stats") { StatsViewModel(container) }, composer)
        val t = theme(composer)
        Widgets.container(null, Ui.fillSize(null), t.background, null, block { c ->
            Lambdas.call(ComposeLambda2(s.weightStats, s.counts, t, 15), ColumnScopeInstance, c, 0)
            val largest = s.largest
            if (largest != null) Widgets.container(stage { nav.navigate("catch/${largest.id}") }, Ui.fillWidth(null), t.surface, null, block { cc ->
                sectionTitle("最大的一条", null, false, cc, 0, 0)
                StyledText("${s.largestSpeciesName ?: ""} ${largest.lengthCm}厘米", TextUnits.sp(20), null, t.textPrimary, 0L, 0L, 1, cc, 0, 0)
            }, c)
            // The annual report's entry row (ComposableContentLambda's default kind: "年度报告 … 生成 →").
            Widgets.container(stage { nav.navigate("annual") }, Ui.fillWidth(null), t.surface, null, block { cc ->
                Lambdas.call(ComposableContentLambda(t, 9), cc, 0)
            }, c)
        }, composer)
    }

    /** Route annual: members see the summary with monthly bars (IndicatorPainter 1), others the upsell (ComposeLambda3 2). */
    @JvmStatic fun Annual(container: AppContainer, nav: AppNavController, entry: Any?, composer: Any) {
        val s = state(vm(composer, "annual") { AnnualReportViewModel(container) }, composer)
        val t = theme(composer)
        val summary = s.summary
        Widgets.container(null, Ui.fillSize(null), t.background, null, block { c ->
            when {
                s.loading -> Widgets.progress(null, c)
                !s.isMember || summary == null ->
                    Lambdas.call(ComposeLambda3(t, stage { nav.navigate("paywall?reason=annual"); Unit }), ColumnScopeInstance, c, 0)
                else -> {
                    sectionTitle("${summary.year} 年度报告", null, true, c, 0, 0)
                    StatsUi.statRow(listOf(StatItem("${summary.catches}", "条渔获"), StatItem("${summary.species}", "种鱼"),
                        StatItem(Units.formatDecimal(summary.totalWeightG), "累计")), null, c, 0)
                    if (s.biggestSpeciesName.isNotEmpty()) StyledText("最大：${s.biggestSpeciesName}", TextUnits.sp(16), null, t.textPrimary, 0L, 0L, 1, c, 0, 0)
                }
            }
        }, composer)
    }

    /** Route paywall?reason=: the table (ComposableContentLambda 3), plans, channels, "立即开通 · <plan>"/"处理中…" (ComposeLambda2 10), restore. */
    @JvmStatic fun Paywall(billing: com.belvobex.app.data.billing.BillingRepository, nav: AppNavController, reason: String?, composer: Any) {
        val vm = Effects.remember(composer, arrayOf(reason)) { PaywallViewModel(billing, reason) } as PaywallViewModel
        val s = Effects.collectAsState(vm.state, vm.state.value, composer).getValue() as SubscriptionState
        val t = theme(composer)
        val channel = Effects.remember(composer, emptyArray()) { MutableStateBox(ShareChannel.WECHAT) } as MutableStateBox
        Widgets.container(null, Ui.fillSize(null), t.background, null, block { c ->
            Lambdas.call(ComposableContentLambda(t, 3), c, 0)
            for (o in PlanCatalog.options) Widgets.button(stage { vm.choose(o.plan); Unit }, Ui.fillWidth(null), !s.processing,
                if (o.plan === s.plan) t.secondaryContainer else ColorValues.UNSPECIFIED, block { cc -> StyledText(o.label, TextUnits.sp(15), null, t.textPrimary, 0L, 0L, 1, cc, 0, 0) }, c)
            for (ch in ShareChannel.entries) Widgets.button(stage { channel.setValue(ch) }, Ui.fillWidth(null), !s.processing,
                if (ch === channel.getValue()) t.secondaryContainer else ColorValues.UNSPECIFIED, block { cc -> StyledText(ch.label, TextUnits.sp(15), null, t.textPrimary, 0L, 0L, 1, cc, 0, 0) }, c)
            Lambdas.call(ComposeLambda2(s, content { vm.purchase(channel.getValue() as ShareChannel); Unit }, t, 10), ColumnScopeInstance, c, 0)
            Widgets.button(stage { vm.restore(); Unit }, null, !s.processing, ColorValues.UNSPECIFIED, block { cc -> StyledText("恢复购买", TextUnits.sp(14), null, t.accent, 0L, 0L, 1, cc, 0, 0) }, c)
            s.message?.let { StyledText(it, TextUnits.sp(13), null, t.textSecondary, 0L, 0L, 2, c, 0, 0) }
        }, composer)
    }

    /** Route share/{catchId}: template tabs (ComposeLambda2 13), the template note (ComposeLambdaDispatch 5), the card and "分享" (SharePanel). */
    @JvmStatic fun Share(container: AppContainer, nav: AppNavController, catchId: String, composer: Any) {
        val s = state(vm(composer, catchId) { ShareViewModel(container, catchId) }, composer)
        val t = theme(composer)
        val selected = Effects.remember(composer, emptyArray()) { MutableStateBox(ShareTab.CLASSIC) } as MutableStateBox
        Widgets.container(null, Ui.fillSize(null), t.background, null, block { c ->
            val error = s.error
            if (error != null) StyledText(error, TextUnits.sp(15), null, t.warning, 0L, 0L, 2, c, 0, 0)
            else {
                Lambdas.call(ComposeLambda2(s, content { Unit }, selected, 13), ColumnScopeInstance, c, 0)
                Lambdas.call(ComposeLambdaDispatch(5, UserSettings(s.isMember, selected.getValue() as ShareTab), t), ColumnScopeInstance, c, 0)
                SharePanel.card(s, selected, t, c)
            }
        }, composer)
    }
}
