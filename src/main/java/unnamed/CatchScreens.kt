/*
 * The catch routes: save?photo&species&length&measured&released (ScreenContent 14) and
 * catch/{catchId}/edit (0), one form over CatchEntryViewModel: the species card (CatchCardContent,
 * "改鱼种" opens the species search, StateUpdateTask 23 and 24), the photo button and full-photo viewer (ComposeLambda 7, 4), the
 * length and bait sections (ScreenLambda 10, 9), the spot (ComposeLambda2 8), released, city, name,
 * note (LabelContent) and the save button (its label SubmitButtonAction's); a save opens the catch, an edit goes back.
 * catch/{catchId} (15): the detail card (ComposeLambda2 2) under the photo, the pending-queue notice
 * (ScreenLambda2 2) while the species is unknown, the protected notice (ScreenLambda2 1), and the menu:
 * edit, share the photo, share card, post to the leaderboard (not for a protected species), delete with
 * its confirmation (the catch, its queued rows and its photo).
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import kotlinx.coroutines.launch
import java.io.File

/**
 * Composes the catch form and the catch detail screen. Save builds a CatchEntryViewModel once per
 * back-stack entry from the route arguments and collects its SaveUiState. It keeps the screen-only
 * flags in remembered boxes: the species and time pickers, the photo viewer and sheet, the bait
 * draft and the length error. Edits go back to the model through numbered StateUpdateTask cases or
 * its setters. Detail observes every catch, picks the one with the route's id and draws nothing
 * until that catch is present. Both screens lay out their overlays after the list, each inside
 * part, so showing or hiding one leaves the slots of the others in place.
 */
object CatchScreens {
    /**
     * Wraps a numbered case of the model as a callback; the case number also goes into the name
     * string, so 21 gives "set21".
     */
    private fun task(model: CatchEntryViewModel, case: Int) = StateUpdateTask(1, model, CatchEntryViewModel::class.java, "set$case", "", 0, case)

    /** A conditional part in its own group, so the slots after it keep their places either way. */
    private fun part(c: Any, key: Int, shown: Boolean, body: () -> Unit) {
        (c as ComposeState).startGroup(if (shown) key else key + 1)
        // Shown and hidden states use different group keys, key and key+1 (4103 once saved, 4104
        // before), so the composer keeps them as separate groups.
        if (shown) body()
        // The group is ended whether or not the body ran, which keeps start and end calls paired.
        c.endGroup(false)
    }

    /**
     * The box lives across recompositions and is built again with value only when one of the keys
     * changes, so keying on s.saved or on the catch time resets it.
     */
    private fun box(c: Any, value: Any?, vararg keys: Any?) = Effects.remember(c, keys) { MutableStateBox(value) } as MutableStateBox

    /** The full-photo viewer over everything while open holds true. */
    private fun viewer(open: MutableStateBox, path: String?, title: String?, t: AppTheme, c: Any) {
        // The viewer opens only with a photo path, so a raised flag with no path shows nothing.
        // Both the outside tap and the viewer's own close lower the flag.
        part(c, 4101, open.getValue() == true && path != null) {
            Widgets.overlay(content { open.setValue(false) }, ComposeLambda(content { open.setValue(false) }, path, title, t, 4), c)
        }
    }

    @JvmStatic fun Save(container: AppContainer, nav: AppNavController, entry: Any?, composer: Any, catchId: String?) {
        val args = (entry as NavBackStackEntry).arguments
        val c = composer as ComposeState
        // Remembered on the back-stack entry, so recomposition keeps the same model and its state,
        // while a new entry builds a new model.
        val model = Effects.remember(c, arrayOf(entry)) {
            // An empty photo argument counts as no photo, and measured is true only for "1".
            // Released maps "1" to true, "0" to false and anything else, including absence, to
            // null, which lets the model fall back to the release from the last save.
            CatchEntryViewModel(container, args.getString("photo")?.takeIf { it.isNotEmpty() }, args.getString("species"), args.getString("length"),
                args.getString("measured") == "1", when (args.getString("released")) { "1" -> true; "0" -> false; else -> null }, catchId)
        } as CatchEntryViewModel
        val s = Effects.collectAsState(model.uiState, model.uiState.value, c).getValue() as SaveUiState
        val t = theme(c)
        val picker = box(c, false)
        val picker2 = Effects.remember(c, emptyArray()) { DateTimeState() } as DateTimeState
        // date holds the text typed into the time dialog and stays null until typing starts. draft
        // holds the custom-bait text, and a non-null draft opens that dialog.
        val date = box(c, null)
        val photoOpen = box(c, false)
        val photoSheet = box(c, false)
        val draft = box(c, null)
        val lengthError = box(c, false)
        // done is keyed on s.saved, so each new SaveResult starts with a false flag and the
        // navigation below runs only once for it. An edit pops back, and a new catch opens its
        // detail route catch/<id>.
        part(c, 4103, s.saved != null) {
            val done = box(c, false, s.saved)
            Effects.sideEffect(c, content {
                if (done.getValue() != true) {
                    done.setValue(true)
                    if (catchId != null) nav.popBackStack() else nav.navigate("catch/${s.saved!!.catchId}", AppActionHandler(5))
                }
            })
        }
        Widgets.lazy(false, 1, Ui.fillSize(null), action { scope ->
            (scope as LazyListScopeImpl).item("form", block { cc ->
                SurfaceBlocks.heading(if (catchId != null) "改一条" else "记一条", stage { nav.popBackStack() }, null, cc, 0, 0)
                // The card's photo tap opens the viewer when a photo exists and the add-photo
                // sheet otherwise. picker is the flag that opens the species search overlay.
                Lambdas.call(CatchCardContent(t, s, stage { (if (s.photoPath != null) photoOpen else photoSheet).setValue(true) }, s.saving, picker), ColumnScopeInstance, cc, 0)
                part(cc, 4105, s.photoPath != null) { Lambdas.call(ComposeLambda(PhotoState(photoOpen), s, null, photoOpen, 7), cc, 0) }
                Lambdas.call(ScreenLambda(t, s, task(model, 21), task(model, 22), 10), ColumnScopeInstance, cc, 0)
                // draft is handed to the bait section; any non-null text it sets opens the
                // custom-bait overlay further down.
                Lambdas.call(ScreenLambda(s, t, task(model, 26), draft, 9), ColumnScopeInstance, cc, 0)
                Lambdas.call(ComposeLambda2(t, s, task(model, 28), 8), ColumnScopeInstance, cc, 0)
                // The stored instant is split in TimeZones.zone. The date and time boxes are keyed
                // on it, so they reset when the caught time changes. The time drops its seconds
                // and nanos, so 07:05:30.123 shows as "07:05".
                val at = s.caughtAt.atZone(TimeZones.zone)
                Lambdas.call(ComposeLambda2(box(cc, at.toLocalDate().toString(), at), picker2, box(cc, at.toLocalTime().withNano(0).withSecond(0).toString(), at), 12),
                    ColumnScopeInstance, cc, 0)
                // Tapping the row flips the release unless the species is protected. A null
                // release counts as not released, so the first tap sets true. The switch is
                // disabled for a protected species.
                Widgets.container(stage { if (!s.isProtected) model.setReleased(s.released != true) }, Ui.fillWidth(null), ColorValues.UNSPECIFIED, null, block { row ->
                    Widgets.text("放流了", null, t.textPrimary, 0L, false, null, false, 1, null, row)
                    Widgets.toggle("switch", s.released == true, action { model.setReleased(it as Boolean) }, null, !s.isProtected, row)
                }, cc)
                Lambdas.call(LabelContent(s, action { model.setCity(it as String) }, 2), cc, 0)
                Lambdas.call(LabelContent(s, task(model, 25), 1), cc, 0)
                Lambdas.call(LabelContent(s, task(model, 29), 0), cc, 0)
                part(cc, 4107, s.error != null) { Widgets.text(s.error, null, t.danger, 0L, false, null, false, 0, null, cc) }
                // The message needs both conditions: the save button raised lengthError, and the
                // length is still invalid. Correcting the length hides it without clearing the
                // flag.
                part(cc, 4109, lengthError.getValue() == true && !s.isLengthValid()) {
                    Widgets.text("体长要在 1–500 厘米之间", null, t.danger, 0L, false, null, false, 0, null, cc)
                }
                // The save button is disabled while s.saving holds. The callback saves a valid
                // form, or raises lengthError so the message above appears.
                Widgets.button(InteractionCallback(s, null, CatchAction(model), lengthError, 5), Ui.fillWidth(null), !s.saving, t.accent,
                    SubmitButtonAction(1, s, catchId != null), cc, t.onBrand)
            })
            Unit
        }, c)
        // Drawn after the list, so the viewer lies over the form.
        viewer(photoOpen, s.photoPath, s.speciesName, t, c)
        part(c, 4127, photoSheet.getValue() == true) {
            val close = object : Content { override fun invoke(): Any? = photoSheet.setValue(false) }
            // A picked photo goes to setPhoto and then closes the sheet, while the last callback
            // only closes it.
            PhotoSheet.sheet(container.pickerDependencies, close, object : ActionCallback { override fun invoke(p: Any?): Any? { model.setPhoto(p as String); return close.invoke() } }, object : ActionCallback { override fun invoke(p: Any?): Any? = close.invoke() }, c, 0)
        }
        part(c, 4111, picker.getValue() == true) {
            Widgets.overlay(content { picker.setValue(false) }, block { cc ->
                Widgets.textField(s.searchQuery, task(model, 23), Ui.fillWidth(null), true, block { l ->
                    Widgets.text("搜鱼种", null, ColorValues.UNSPECIFIED, 0L, false, null, false, 1, null, l) }, null, true, cc)
                for (r in s.searchResults) {
                    val e = (r as SpeciesSearchResult).entry
                    // Picking a result applies the species through case 24, then closes the search
                    // overlay.
                    Widgets.button(content { task(model, 24).invoke(e); picker.setValue(false) }, Ui.fillWidth(null), true, ColorValues.UNSPECIFIED, block { b ->
                        Widgets.text(e.name, null, t.textPrimary, 0L, false, null, false, 1, null, b) }, cc)
                }
            }, c)
        }
        part(c, 4125, picker2.open.getValue() == true) {
            // The field starts from the typed text, or from the stored time formatted while
            // nothing has been typed.
            val typed = (date.getValue() ?: TimeZones.format(s.caughtAt)) as String
            Widgets.overlay(content { picker2.open.setValue(false) }, block { cc ->
                Widgets.textField(typed, action { date.setValue(it) }, Ui.fillWidth(null), true, null, null, true, cc)
                Widgets.button(content {
                    // The text is parsed with TimeZones.formatter in TimeZones.zone. Text that
                    // fails to parse leaves the dialog open and unchanged, because only onSuccess
                    // acts. A success stores the time, closes the dialog and clears the typed
                    // text.
                    runCatching { java.time.LocalDateTime.parse(typed, TimeZones.formatter).atZone(TimeZones.zone).toInstant() }
                        .onSuccess { model.setCaughtAt(it); picker2.open.setValue(false); date.setValue(null) }
                }, null, true, t.accent, block { b -> Widgets.text("确定", null, t.onBrand, 0L, false, null, false, 1, null, b) }, cc)
            }, c)
        }
        val text = draft.getValue() as String?
        part(c, 4113, text != null) {
            Widgets.overlay(content { draft.setValue(null) }, block { cc ->
                Widgets.textField(text, action { draft.setValue(it) }, Ui.fillWidth(null), true, block { l ->
                    Widgets.text("自定义鱼饵", null, ColorValues.UNSPECIFIED, 0L, false, null, false, 1, null, l) }, null, true, cc)
                // Adds the bait through case 27; clearing draft to null then closes this overlay.
                Widgets.button(content { task(model, 27).invoke(text); draft.setValue(null) }, null, true, t.accent, block { b ->
                    Widgets.text("加上", null, t.onBrand, 0L, false, null, false, 1, null, b) }, cc)
            }, c)
        }
    }

    @JvmStatic fun Detail(container: AppContainer, nav: AppNavController, entry: Any?, composer: Any) {
        // A missing catchId argument throws here.
        val id = (entry as NavBackStackEntry).arguments.getString("catchId")!!
        val c = composer as ComposeState
        // Remembered per id, so the list flow is reused across recompositions and replaced only
        // when the id changes.
        val flow = Effects.remember(c, arrayOf(id)) { container.catchRepository.observeAll() }!!
        val all = Effects.collectAsState(flow, null, c).getValue() as List<*>?
        // Remembered before the catch may be gone: the delete that removes it still runs on to pop the route.
        val scope = Effects.rememberCoroutineScope(c)
        // Nothing is drawn before the first list arrives (null) or when no catch has this id, for
        // example right after it is deleted.
        val record = all?.firstOrNull { (it as CatchRecord).id == id } as CatchRecord? ?: return
        val t = theme(c)
        val species = container.speciesCatalog.find(record.speciesId)
        val photoOpen = box(c, false)
        val confirm = box(c, false)
        Widgets.lazy(false, 1, Ui.fillSize(null), action { s ->
            (s as LazyListScopeImpl).item("detail", block { cc ->
                SurfaceBlocks.heading(species?.name ?: "待识别", stage { nav.popBackStack() }, null, cc, 0, 0)
                part(cc, 4115, record.photoPath != null) {
                    CatchWidgets.photo(record.photoPath, Ui.clickable(content { photoOpen.setValue(true) }, Ui.fillWidth(null), true), species?.name, 480, null, false, cc, 0, 0)
                }
                // The pending-queue notice shows only while the catch's species id is the unknown
                // marker.
                part(cc, 4117, record.speciesId == CatchRecord.UNKNOWN_SPECIES) { Lambdas.call(ScreenLambda2(t, 2), ColumnScopeInstance, cc, 0) }
                part(cc, 4121, species?.isProtected() == true) { Lambdas.call(ScreenLambda2(t, 1), ColumnScopeInstance, cc, 0) }
                Lambdas.call(ComposeLambda2(t, record, SpeciesDetailState(false, null, species, null, emptyList()), 2), ColumnScopeInstance, cc, 0)
                Lambdas.call(ScreenContent(stage { nav.navigate("catch/$id/edit") }, t, 0), cc, 0)
                // Share, share card and leaderboard are left out for a protected species; edit and
                // delete stay.
                part(cc, 4123, species?.isProtected() != true) {
                    val context = (cc as ComposeState).consume(AndroidLocals.context) as Context
                    if (record.photoPath != null) DetailRows.actionButton("分享", content { sharePhoto(context, record.photoPath) },
                        null, true, HashSeeds(t.surfaceMuted), HashSeeds(t.textPrimary), cc, 0, 0)
                    // Both buttons come from one loop. The leaderboard one first puts the catch
                    // and species into the submission store, and only when the species is known.
                    for ((label, route) in listOf("分享卡片" to "share/$id", "投稿到排行榜" to "leaderboard"))
                        DetailRows.actionButton(label, content {
                            // The board opens the submit dialog on the catch waiting in the store.
                            if (route == "leaderboard" && species != null) container.submissionStore.updates.value = PendingSubmission(record, species)
                            nav.navigate(route)
                        }, null, true, HashSeeds(t.surfaceMuted), HashSeeds(t.textPrimary), cc, 0, 0)
                }
                // Delete only raises the confirmation flag; the removal happens in the dialog
                // below.
                DetailRows.actionButton("删除", content { confirm.setValue(true) }, null, true, HashSeeds(t.surfaceMuted), HashSeeds(t.danger), cc, 0, 0)
            })
            Unit
        }, c)
        viewer(photoOpen, record.photoPath, species?.name, t, c)
        part(c, 4119, confirm.getValue() == true) {
            // Confirming launches the delete in the scope remembered before the early return, then
            // pops the route. The dialog closes at once, without waiting for the delete.
            Widgets.alertDialog(content { confirm.setValue(false) },
                ThemeButton("删除", t.danger) { scope.launch { container.catchRepository.deleteOne(id); nav.popBackStack() }; confirm.setValue(false) },
                ThemeButton("取消", t.textSecondary) { confirm.setValue(false) },
                block { cc -> Widgets.text("删除这条？照片也会一起删掉。", null, t.textPrimary, 0L, false, null, false, 0, null, cc) }, null, c)
        }
    }

    /** "分享": the photo to the system share sheet. */
    private fun sharePhoto(context: Context, path: String) {
        // The authority is the package name plus ".fileprovider". getUriForFile throws for a file
        // outside the roots configured for that provider.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(path))
        // The read-permission flag lets the app picked in the chooser open the content URI.
        context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), "分享照片"))
    }

    /**
     * A dialog button that shows its label in the given colour and runs onClick when tapped.
     */
    private class ThemeButton(val label: String, val color: Long, val onClick: () -> Unit) : TriFunction {
        override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
            Widgets.button(content { onClick() }, null, true, ColorValues.UNSPECIFIED, block { b ->
                Widgets.text(label, null, color, 0L, false, null, false, 1, null, b) }, c!!)
            return Unit
        }
    }
}
