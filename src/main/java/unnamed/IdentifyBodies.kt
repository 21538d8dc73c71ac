/*
 * The identify screen's larger content lambdas: the result's detail body (ResultDetailBody), the full-photo dialog (FullPhotoDialogContent)
 * and the search dialog's body (SpeciesSearchBody).
 */
package unnamed

private fun column(m: Any?, color: Long, composer: Any?, body: (Any) -> Unit) =
    Widgets.container(null, m, color, null, object : TriFunction {
        override fun invoke(scope: Any?, c: Any?, flags: Any?): Any? { body(c!!); return EmptyValue.INSTANCE }
    }, composer!!)

private fun line(text: String, color: Long, composer: Any) =
    Widgets.text(text, null, color, 0L, false, null, false, 0, null, composer)

private fun textButton(text: String, onClick: () -> Unit, color: Long, content: Long, composer: Any) =
    Widgets.button({ onClick() }, Ui.fillWidth(null), true, color, object : TriFunction {
        override fun invoke(scope: Any?, c: Any?, flags: Any?): Any? { line(text, ColorValues.UNSPECIFIED, c!!); return EmptyValue.INSTANCE }
    }, composer, content)

/**
 * The result's body (in ResultDetailPanel's Box): the photo (tap: full photo), the back bar, the species summary,
 * the candidate picker when the best guess is unsure (else the other candidates as chips), the length and weight
 * card, then "存下这条" (onDismiss: save) and "不对？搜一搜" (onOpenSearch).
 */
class ResultDetailBody(val colors: AppColors, val state: ResultState, val onSelectCandidate: ActionCallback, val species: Species?, val candidate: TaxonHit?,
          val onOpenSearch: Content, val onManualLengthChange: ActionCallback, val onBack: Content, val showPhoto: MutableState<Any?>, val onDismiss: Content) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        column(Ui.fillSize(null), ColorValues.UNSPECIFIED, composer) { c ->
            val ComposeState = c as ComposeState
            Widgets.container({ showPhoto.setValue(true) }, Ui.fillWidth(null), ColorValues.UNSPECIFIED, null, object : TriFunction {
                override fun invoke(s: Any?, cc: Any?, f: Any?): Any? { Widgets.image(state.photoPath, "照片", Ui.fillWidth(null), cc!!); return EmptyValue.INSTANCE }
            }, c)
            FishingUiUtils.TopBackBar(onBack, null, false, ComposeState, 0, 6)
            FishingUiUtils.SpeciesSummary(state, species, candidate, ComposeState, 0)
            val unsure = candidate != null && !candidate.manuallyChosen && candidate.confidence < 0.5 && state.entries.size > 1
            if (unsure) FishingUiUtils.CandidatePicker(state.entries, onSelectCandidate, ComposeState, 0)
            else state.entries.forEachIndexed { i, hit ->
                if (i != state.selectedIndex) FishingUiUtils.ProgressItem(hit, null, CandidateClickAction(i, 2, onSelectCandidate), ComposeState, 0)
            }
            FishingUiUtils.WeightEstimate(state, species, onManualLengthChange, ComposeState, 0)
            textButton("存下这条", { onDismiss.invoke() }, colors.primary, colors.onBrand, c)
            textButton("不对？搜一搜", { onOpenSearch.invoke() }, ColorValues.UNSPECIFIED, colors.primary, c)
        }
        return EmptyValue.INSTANCE
    }
}

/** 4: the full-photo dialog's content: the photo and the species name; a tap closes it. */
class FullPhotoDialogContent(val onDismiss: Content, val photoPath: String?, val speciesName: String?, val colors: AppColors, val variant: Int) : Invocable {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Widgets.container(onDismiss, Ui.fillWidth(null), colors.surface, null, object : TriFunction {
            override fun invoke(s: Any?, c: Any?, f: Any?): Any? {
                Widgets.image(photoPath, speciesName, Ui.fillWidth(null), c!!)
                if (speciesName != null) line(speciesName, colors.ink, c)
                return EmptyValue.INSTANCE
            }
        }, composer!!)
        return EmptyValue.INSTANCE
    }
}

/** 0: the search dialog's body: the query field, then one row per result, SuggestionSearch's (a tap chooses its species). */
class SpeciesSearchBody(val focusRequester: FocusRequester, val query: String?, val onQueryChange: ActionCallback, val results: List<*>?, val onChoose: ActionCallback,
          val colors: AppColors, val variant: Int) : Invocable {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        column(Ui.fillWidth(null), ColorValues.UNSPECIFIED, composer) { c ->
            Widgets.textField(query ?: "", onQueryChange, Ui.fillWidth(null), true, null, IdentifyScreenTexts.o, true, c)
            val found = results.orEmpty()
            if (found.isEmpty() && !query.isNullOrBlank()) line("没找到，换个叫法试试", colors.inkSecondary, c)
            for (item in found) {
                val species = (item as? SpeciesSearchResult)?.entry ?: item
                val name = (species as? SpeciesEntry)?.name ?: species.toString()
                Widgets.container({ onChoose.invoke(species) }, Ui.fillWidth(null), ColorValues.UNSPECIFIED, null, object : TriFunction {
                    override fun invoke(s: Any?, cc: Any?, f: Any?): Any? { line(name, colors.ink, cc!!); return EmptyValue.INSTANCE }
                }, c)
            }
        }
        return EmptyValue.INSTANCE
    }
}
