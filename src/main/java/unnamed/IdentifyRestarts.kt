/*
 * The identify screen's restart lambdas: each calls its own FishingUiUtils composable again with
 * the arguments it captured and changed|1 (a recomposition of that call).
 */
package unnamed


/**
 * Each restart passes its captured mask through here with bit 1 set, so a mask of 6 becomes 7, and
 * one that already has bit 1 (7) stays 7.
 */
private fun again(changed: Int) = Compose.changedFlags(changed or 1)

/** 7: WeightEstimate; 8: SpeciesSummary. */
class SpeciesSectionRestart(val state: Any?, val species: Any?, val third: Any?, val changed: Int, val variant: Int) : Invocable {
    // Drops the trailing Boolean and builds the same object as the primary constructor.
    constructor(state: Any?, species: Any?, third: Any?, changed: Int, variant: Int, unused: Boolean) : this(state, species, third, changed, variant)
    // The composer is cast to ComposeState. The mask passed in as changedArg is ignored; the
    // captured changed is used instead.
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        // Only variant 7 calls WeightEstimate, and any other value calls SpeciesSummary. The third
        // capture must then be an ActionCallback for 7, or a TaxonHit? (possibly null) otherwise,
        // or the cast throws.
        if (variant == 7) FishingUiUtils.WeightEstimate(state as ResultState, species as Species?, third as ActionCallback, composer as ComposeState, again(changed))
        else FishingUiUtils.SpeciesSummary(state as ResultState, species as Species?, third as TaxonHit?, composer as ComposeState, again(changed))
        return EmptyValue.INSTANCE
    }
}

/** 13: NotFishPanel; 14: ProtectedSpeciesPanel. */
class SpecialResultPanelRestart(val a: Any?, val b: Any?, val c: Any?, val changed: Int, val variant: Int) : Invocable {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        // Only variant 13 calls NotFishPanel, and it needs all three captures as Content. Any
        // other variant calls ProtectedSpeciesPanel, which reads a as a ResultState.
        if (variant == 13) FishingUiUtils.NotFishPanel(a as Content, b as Content, c as Content, composer as ComposeState, again(changed))
        else FishingUiUtils.ProtectedSpeciesPanel(a as ResultState, b as Content, c as Content, composer as ComposeState, again(changed))
        return EmptyValue.INSTANCE
    }
}

/** 0: ProgressItem; 1: CandidateCard. */
class CandidateItemRestart(val candidate: TaxonHit, val modifier: Modifier?, val onClick: Content, val changed: Int, val variant: Int) : Invocable {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        // Both composables take the same three arguments, so only the variant test chooses between
        // them. Variant 0 calls ProgressItem, and any other value calls CandidateCard.
        if (variant == 0) FishingUiUtils.ProgressItem(candidate, modifier, onClick, composer as ComposeState, again(changed))
        else FishingUiUtils.CandidateCard(candidate, modifier, onClick, composer as ComposeState, again(changed))
        return EmptyValue.INSTANCE
    }
}

/** 2: ErrorPanel; 1: QuotaExhaustedPanel. */
class FailurePanelRestart(val first: Any?, val onBack: Content, val second: Content, val onSave: Content, val onSearch: Content, val changed: Int, val variant: Int) : Invocable {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        // The first capture changes type with the branch. It is an optional error text (String?)
        // for variant 2, or a ResultState for any other variant, which calls QuotaExhaustedPanel.
        if (variant == 2) FishingUiUtils.ErrorPanel(first as String?, onBack, second, onSave, onSearch, composer as ComposeState, again(changed))
        else FishingUiUtils.QuotaExhaustedPanel(first as ResultState, onBack, second, onSave, onSearch, composer as ComposeState, again(changed))
        return EmptyValue.INSTANCE
    }
}

/** ResultPanel. */
class ResultPanelRestart(val state: ResultState, val onBack: Content, val onRetry: Content, val onSave: ActionCallback, val onUpgrade: Content, val onSelectCandidate: ActionCallback,
          val onManualLengthChange: ActionCallback, val onSearch: ActionCallback, val onClearSearch: Content, val onChooseSpecies: ActionCallback, val onDismiss: Content,
          val onOpenPicker: Content, val changed: Int, val changed1: Int) : Invocable {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        // ResultPanel takes two change masks. Only the first gets bit 1 through again; changed1
        // goes through Compose.changedFlags unmodified. For example, changed 4 and changed1 2
        // arrive as 5 and 2.
        FishingUiUtils.ResultPanel(state, onBack, onRetry, onSave, onUpgrade, onSelectCandidate, onManualLengthChange, onSearch,
            onClearSearch, onChooseSpecies, onDismiss, onOpenPicker, composer as ComposeState, again(changed), Compose.changedFlags(changed1))
        return EmptyValue.INSTANCE
    }
}

/** IdentifyScreen. */
class IdentifyScreenRestart(val container: AppContainer, val photoUri: String?, val onBack: Content, val onSpeciesPicked: ActionCallback, val onSaved: ActionCallback,
          val onUpgrade: Content, val modifier: Modifier?, val changed: Int) : Invocable {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        // All eight captures go back in their original order. Only the change mask differs from
        // the first call.
        FishingUiUtils.IdentifyScreen(container, photoUri, onBack, onSpeciesPicked, onSaved, onUpgrade, modifier, composer as ComposeState, again(changed))
        return EmptyValue.INSTANCE
    }
}

/** 0: LoadingPanel. */
class LoadingPanelRestart(val changed: Int, val variant: Int, val onBack: Content) : Invocable {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        // Only onBack and the mask reach LoadingPanel, so this restart depends on no other
        // captured value.
        FishingUiUtils.LoadingPanel(onBack, composer as ComposeState, again(changed))
        return EmptyValue.INSTANCE
    }
}

/** 2: SpeciesLink. */
class SpeciesLinkRestart(val photoPath: String?, val speciesName: String?, val onDismiss: Content, val changed: Int, val variant: Int) : Invocable {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        // The photo path and species name are passed on exactly as captured, including null.
        FishingUiUtils.SpeciesLink(photoPath, speciesName, onDismiss, composer as ComposeState, again(changed))
        return EmptyValue.INSTANCE
    }
}

/** ResultDetailPanel. */
class ResultDetailPanelRestart(val state: ResultState, val onBack: Content, val onSelectCandidate: ActionCallback, val onManualLengthChange: ActionCallback, val onDismiss: Content,
         val onOpenSearch: Content, val changed: Int) : Invocable {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        // ResultDetailPanel gets a single change mask, unlike ResultPanel above.
        FishingUiUtils.ResultDetailPanel(state, onBack, onSelectCandidate, onManualLengthChange, onDismiss, onOpenSearch, composer as ComposeState, again(changed))
        return EmptyValue.INSTANCE
    }
}

/** 0: SpeciesSearchSheet. */
class SpeciesSearchSheetRestart(val query: String?, val results: List<*>?, val onQueryChange: ActionCallback, val onChoose: ActionCallback, val onClose: Content, val changed: Int, val variant: Int) : Invocable {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        // The query and results list are the values captured at the earlier call, so this call
        // redraws that snapshot.
        FishingUiUtils.SpeciesSearchSheet(query, results, onQueryChange, onChoose, onClose, composer as ComposeState, again(changed))
        return EmptyValue.INSTANCE
    }
}

/** 1: TopBackBar (the defaults mask is passed on as it was). */
class TopBackBarRestart(val onBack: Content, val tint: ComposeColor?, val enabled: Boolean, val changed: Int, val defaults: Int, val variant: Int) : Invocable {
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        // Only the changed mask gets bit 1; defaults keeps its captured value.
        FishingUiUtils.TopBackBar(onBack, tint, enabled, composer as ComposeState, again(changed), defaults)
        return EmptyValue.INSTANCE
    }
}

/** 18: the back arrow of TopBackBar (tint, else the theme's text colour); 19: CandidatePicker's restart. */
class BackIconOrPickerLambda : Invocable {
    /**
     * The variant decides which group of the fields below is filled. Each constructor sets only
     * its own group, and the others keep their defaults (0 or null).
     */
    val variant: Int
    var changed = 0
    var candidates: List<*>? = null
    var onCandidateClick: ActionCallback? = null
    var tint: ComposeColor? = null
    var colors: AppColors? = null
    /**
     * Variant 18's constructor requires a non-null AppColors, so the fallback colour in invoke
     * always has a value.
     */
    constructor(variant: Int, tint: ComposeColor?, colors: AppColors) { this.variant = variant; this.tint = tint; this.colors = colors }
    /**
     * Any variant built through this constructor is drawn as CandidatePicker, because invoke only
     * tests for 18.
     */
    constructor(changed: Int, variant: Int, candidates: List<*>?, onCandidateClick: ActionCallback) {
        this.variant = variant; this.changed = changed; this.candidates = candidates; this.onCandidateClick = onCandidateClick
    }
    override fun invoke(composer: Any?, changedArg: Any?): Any {
        // A null tint falls back to colors.ink from the theme. This relies on the tint and colors
        // constructor, since the other one leaves colors null.
        if (variant == 18) ButtonHelper.icon(UiText.backIcon(), "返回", null, tint?.value ?: colors!!.ink, composer!!, 48, 4)
        else FishingUiUtils.CandidatePicker(candidates, onCandidateClick, composer as ComposeState, again(changed))
        // All of these restarts return EmptyValue.INSTANCE, whichever branch ran.
        return EmptyValue.INSTANCE
    }
}
