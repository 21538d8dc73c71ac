/*
 * The leaderboard screen's own pieces that ComposeUiHelpers names: the board body with its filters
 * (LeaderboardBody), the overlay callbacks kept in slots (open/close states, report steps), the
 * species search, province picker, report dialogs and the submit dialog, the model's load effect and
 * the catch picker's pick (SubmissionObserver).
 */
package unnamed

import com.belvobex.app.data.leaderboard.Period
import com.belvobex.app.data.leaderboard.Scope

private fun say(text: String?, color: Long, composer: Any, modifier: Any? = null, bold: Boolean = false) =
    Widgets.text(text, modifier, color, 0L, false, if (bold) EmptyBrush.bold else null, false, 0, null, composer)

private fun chip(text: String, selected: Boolean, composer: Any, onClick: () -> Unit) {
    ComposeUiHelpers.TextChip(text, selected, EmptyModifier.INSTANCE, content(onClick), composer as ComposeScope, 0)
    Widgets.spacer(Ui.width(null, 6f), composer)
}

/** Content that comes and goes in a group of its own, so that what follows keeps its nodes. */
private fun group(composer: Any, key: Any?, body: () -> Unit) {
    (composer as ComposeState).startGroup(key, false)
    body()
    composer.endGroup()
}

private fun row(composer: Any, body: (Any) -> Unit) =
    (composer as ComposeState).emit("row", { n -> n.measurePolicy = RowMeasurePolicy(null, Alignments.CenterVertically) }) { body(composer) }

/** The board: header, filters, "我要上榜", the message, and the ranked rows (their "举报" asks first). */
class LeaderboardBody(
    private val back: Content, private val consumeMessage: Content, private val load: Content,
    private val setSpotType: ActionCallback?, private val setScope: ActionCallback, private val setPeriod: ActionCallback,
    private val state: LeaderboardUiState, private val infoSheetOpen: ObservableValue, private val catchPickerOpen: ObservableValue,
    private val searchOpen: ObservableValue, private val provinceOpen: ObservableValue,
    private val reportCandidate: ObservableValue, private val reportTarget: ObservableValue, private val theme: AppTheme,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer!!
        val s = state
        Widgets.container(null, Ui.paddingAll(Ui.fillWidth(null), 16f), theme.background, null, block { cc ->
            row(cc) { r ->
                Widgets.button(back, null, true, ColorValues.UNSPECIFIED, block { b -> say("返回", theme.brandColor, b) }, r)
                say("排行榜", theme.primaryText, r, bold = true)
                chip("刷新", false, r) { load.invoke() }
                chip("规则", false, r) { infoSheetOpen.value = true }
            }
            row(cc) { r ->
                chip("鱼种：" + (s.speciesName ?: "选鱼种"), true, r) { searchOpen.value = true }
                chip("全国", s.scope == Scope.NATIONAL, r) { setScope.invoke(Scope.NATIONAL) }
                chip("本省", s.scope == Scope.PROVINCE, r) { setScope.invoke(Scope.PROVINCE) }
                val province = s.scope == Scope.PROVINCE || s.provinceMissing
                group(r, province) { if (province) chip("省份：" + (s.province ?: "选省份"), false, r) { provinceOpen.value = true } }
            }
            row(cc) { r ->
                chip("本月", s.period == Period.MONTH, r) { setPeriod.invoke(Period.MONTH) }
                chip("全部", s.period == Period.ALL, r) { setPeriod.invoke(Period.ALL) }
                for (spot in CatchLocation.VALUES) chip(spot.label, s.spotType == spot, r) { setSpotType?.invoke(spot) }
            }
            Widgets.button(content { catchPickerOpen.value = true }, Ui.fillWidth(null), true, theme.brandColor,
                block { b -> say("我要上榜", theme.onBrand, b) }, cc)
            group(cc, s.message) {
                if (s.message != null) row(cc) { r ->
                    say(s.message, theme.mutedText, r)
                    chip("知道了", false, r) { consumeMessage.invoke() }
                }
            }
            group(cc, s.provinceMissing) { if (s.provinceMissing) say("先选省份，再看本省榜", theme.mutedText, cc) }
            group(cc, if (s.loading) 1 else if (s.entries.isEmpty()) 2 else 3) {
                if (s.loading) Widgets.progress(null, cc)
                else if (s.entries.isEmpty()) Lambdas.call(ComposableContentLambda(theme, 2), cc, 0)
            }
            s.entries.forEachIndexed { i, entry ->
                group(cc, entry.id) {
                    ComposeUiHelpers.LeaderboardRow(entry, i + 1, content {}, content { reportCandidate.value = entry }, cc as ComposeScope, 0)
                }
            }
        }, c)
        return Unit
    }
}

/** Species search: forwards the pick, then runs the clear and closes (variant 1). */
class ForwardAndDismiss(private val onPick: ActionCallback, private val clear: Content, private val open: ObservableValue, private val variant: Int) : ActionCallback {
    override fun invoke(v: Any?): Any? { onPick.invoke(v); clear.invoke(); open.value = false; return Unit }
}

/** Runs an action and closes (variant 3: the species search's dismiss). */
class RunAndDismiss(private val action: Content, private val open: ObservableValue, private val variant: Int) : Content {
    override fun invoke(): Any? { action.invoke(); open.value = false; return Unit }
}

/** Closes, then passes the pick on (variant 1: the catch picker, 2: the province picker). */
class PassAndDismiss(private val onPick: ActionCallback?, private val open: ObservableValue, private val variant: Int) : ActionCallback {
    override fun invoke(v: Any?): Any? { open.value = false; onPick?.invoke(v); return Unit }
}

/** Closes a flag (variants 0 and 2) or clears the report candidate (variant 3). */
class DismissAction(private val state: ObservableValue, private val variant: Int) : Content {
    override fun invoke(): Any? { state.value = if (variant == 3) null else false; return Unit }
}

/** Clears the report target (variant 28) or closes the rules sheet (variant 29). */
class ClearAction(private val state: ObservableValue, private val variant: Int) : Content {
    override fun invoke(): Any? { state.value = if (variant == 28) null else false; return Unit }
}

/** The report confirm: the candidate becomes the entry whose reason is asked (variant 6). */
class ConfirmAction(private val entry: LeaderboardEntry, private val candidate: ObservableValue, private val target: ObservableValue, private val variant: Int) : Content {
    override fun invoke(): Any? { candidate.value = null; target.value = entry; return Unit }
}

/** A chosen reason reports the entry and closes the reasons (variant 13). */
class ReasonAction(private val report: Invocable, private val entry: LeaderboardEntry, private val target: ObservableValue, private val variant: Int) : ActionCallback {
    override fun invoke(v: Any?): Any? { report.invoke(entry, v); target.value = null; return Unit }
}

/** Compose's DialogProperties. */
class DialogSettings(private val mask: Int)

/** The report confirm dialog: "举报 nickname 的这条成绩？" with 取消 and 举报. */
class ReportDialogContent(private val entry: LeaderboardEntry, private val onClose: Content, private val onConfirm: Content) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer!!
        val t = theme(c)
        say("举报 ${entry.nickname} 的这条成绩？", t.primaryText, c, bold = true)
        row(c) { r ->
            Widgets.button(onClose, null, true, ColorValues.UNSPECIFIED, block { b -> say("取消", t.mutedText, b) }, r)
            Widgets.button(onConfirm, null, true, ColorValues.UNSPECIFIED, block { b -> say("举报", t.brandColor, b) }, r)
        }
        return Unit
    }
}

/** The reasons of a report; a tap sends that reason. */
class EntryReportContent(private val entry: LeaderboardEntry, private val theme: AppTheme, private val onReason: ActionCallback) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer!!
        say("${entry.species} · ${entry.nickname}", theme.mutedText, c)
        for (reason in REASONS) Widgets.button(content { onReason.invoke(reason) }, Ui.fillWidth(null), true, ColorValues.UNSPECIFIED,
            block { b -> say(reason, theme.primaryText, b) }, c)
        return Unit
    }

    companion object {
        @JvmField val REASONS = listOf("不是实测长度", "鱼种不对", "照片不是本人的", "黑坑鱼投了野钓榜", "其他")
    }
}

/** The board's entry effect: loads the board when the screen comes (variant 7). */
class ModelEffect(private val variant: Int, private val model: LeaderboardModel) : ActionCallback {
    override fun invoke(v: Any?): Any? { model.load(); return (v as DisposableEffectScope).onDispose {} }
}

/**
 * The catch picker's pick: clears the last messages and opens the submit dialog on the picked catch, or
 * on the one waiting in AppContainer.submissionStore; with neither, runs the screen's other action.
 */
class SubmissionObserver(private val other: Content, private val pending: ObservableValue, private val error: ObservableValue,
                         private val notice: ObservableValue, private val submission: ObservableValue) : ActionCallback {
    override fun invoke(v: Any?): Any? {
        val pick = v ?: pending.value ?: return other.invoke()
        error.value = null
        notice.value = null
        submission.value = pick
        return Unit
    }
}

object SearchDialogs {
    /** Picks the board's species: a search field and the matching species. */
    @JvmStatic fun SpeciesSearch(query: String, results: List<*>, onQuery: ActionCallback, onSelect: ActionCallback, onDismiss: Content, composer: Any, changed: Int) {
        val t = theme(composer)
        Widgets.overlay(onDismiss, block { c ->
            say("选鱼种", t.primaryText, c, bold = true)
            Widgets.textField(query, onQuery, Ui.fillWidth(null), true, block { l -> say("搜鱼种", t.mutedText, l) }, null, true, c)
            for (species in results) group(c, (species as Species).id) {
                Widgets.button(content { onSelect.invoke(species) }, Ui.fillWidth(null), true, ColorValues.UNSPECIFIED,
                    block { b -> say(species.name, t.primaryText, b) }, c)
            }
        }, composer)
    }
}

object SharedDialogs {
    /** The submit dialog: the catch, a nickname, the spot type, then 提交审核 (SubmitButtonAction 0). */
    @JvmStatic fun SubmitCatchDialog(record: CatchRecord, species: Species, nickname: String, accountId: String?, spot: CatchLocation?,
                                     submitting: Boolean, error: String?, notice: String?, onDismiss: Content, onSubmit: TriCallback,
                                     composer: Any, changed: Int) {
        val t = theme(composer)
        val name = Effects.remember(composer, emptyArray()) { MutableStateBox(nickname) } as MutableStateBox
        val place = Effects.remember(composer, emptyArray()) { MutableStateBox(spot ?: CatchLocation.WILD) } as MutableStateBox
        Widgets.alertDialog(onDismiss,
            block { c -> Widgets.button(content { if (!submitting) onSubmit.invoke(name.value, accountId ?: "", place.value) }, null, !submitting,
                ColorValues.UNSPECIFIED, SubmitButtonAction(0, t, submitting), c) },
            block { c -> Widgets.button(onDismiss, null, true, ColorValues.UNSPECIFIED, block { b -> say("取消", t.mutedText, b) }, c) },
            block { c -> say("投稿上榜", t.primaryText, c, bold = true) },
            block { c ->
                say(species.name + " · " + (record.lengthCm?.let(NumberFormats::formatLength) ?: "没量长度"), t.primaryText, c)
                Widgets.textField(name.value, action { name.value = it }, Ui.fillWidth(null), !submitting, block { l -> say("榜上昵称", t.mutedText, l) }, null, true, c)
                row(c) { r -> for (p in CatchLocation.VALUES) chip(p.label, place.value == p, r) { place.value = p } }
                group(c, error) { if (error != null) say(error, t.brandColor, c) }
                group(c, notice) { if (notice != null) say(notice, t.brandColor, c) }
            }, composer)
    }
}

object Formats {
    @JvmStatic fun sp(v: Int): Long = TextUnits.sp(v)

    /** A catch's weight in grams ("未称重" when not weighed), or a board entry's figure (its measured length). */
    @JvmStatic fun formatWeight(value: Any?): String = when (value) {
        null -> "未称重"
        is Double -> NumberFormats.formatWeight(value)
        else -> value.toString()
    }

    /** The province picker: "选省份" (ComposableContentLambda 5) over the provinces. */
    @JvmStatic fun ProvincePicker(province: String?, onPick: ActionCallback, onClose: Content, composer: Any, changed: Int) {
        val t = theme(composer)
        Widgets.overlay(onClose, block { c ->
            Lambdas.call(ComposableContentLambda(t, 5), c, 0)
            for (line in PROVINCES.chunked(5)) row(c) { r -> for (p in line) chip(p, p == province, r) { onPick.invoke(p) } }
        }, composer)
    }

    @JvmField val PROVINCES = listOf(
        "北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江", "上海", "江苏", "浙江", "安徽", "福建", "江西", "山东",
        "河南", "湖北", "湖南", "广东", "广西", "海南", "重庆", "四川", "贵州", "云南", "西藏", "陕西", "甘肃", "青海", "宁夏",
        "新疆", "香港", "澳门", "台湾",
    )
}
