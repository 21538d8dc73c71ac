/*
 * The save form's own classes that ComposeLambda and CatchCardContent build: the bait groups and
 * chips (FormComponents), the lambdas over the form's states (StateUpdateLambda, StateActionLambda,
 * CallbackAction, InteractionCallback, CustomBaitsLambda, CatchClickLambda), the photo
 * and save actions (PhotoState, CatchAction), the form's composable singletons (CatchFormTexts, read as
 * ModularMath.*), the largest catch as the species card reads it (SpeciesImage), the card header and
 * panel (CardHeaders, FormComponents.renderPanel).
 */
package unnamed

/** A group of preset baits the form offers as chips. */
class BaitGroup(@JvmField val title: String, @JvmField val baits: List<String>) {
    companion object {
        @JvmField val PRESETS = listOf(
            BaitGroup("活饵", listOf("蚯蚓", "红虫", "虾", "小鱼")),
            BaitGroup("商品饵", listOf("商品饵", "玉米", "面饵")),
            BaitGroup("路亚", listOf("亮片", "米诺", "软虫", "VIB")),
        )
    }
}

/** The largest catch as the stats card reads it (fields of its CatchRecord). */
class SpeciesImage(@JvmField val record: CatchRecord) {
    @JvmField val id = record.id
    @JvmField val speciesId = record.speciesId
    @JvmField val length = record.lengthCm
    @JvmField val weight = record.weightG
}

/** The form's add-photo sheet is open while sheet holds true. */
class PhotoState(@JvmField val sheet: MutableStateBox)

/** The form's save: runs the view model's save. */
class CatchAction(@JvmField val model: CatchEntryViewModel) {
    fun save() = model.save()
}

private fun state(v: Any?) = v as ObservableValue

/** An ActionCallback over a state; variant 1 sets it (a dropdown's expanded flag). */
class StateUpdateLambda(@JvmField val target: ClickCallback, @JvmField val variant: Int) : ActionCallback {
    override fun invoke(value: Any?): Any? { state(target).setValue(value); return Unit }
}

/** A Content over a state; variant 1 clears the flag (a dropdown dismissed). */
class StateActionLambda(@JvmField val target: ClickCallback, @JvmField val variant: Int) : Content {
    override fun invoke(): Any? { state(target).setValue(false); return Unit }
}

/** Variant 26: "改鱼种" opens the species picker. */
class CallbackAction(@JvmField val target: ClickCallback, @JvmField val variant: Int) : Content {
    override fun invoke(): Any? { state(target).setValue(true); return Unit }
}

/**
 * Variant 4, the photo button: with a photo it opens the full-photo viewer (the flag), without one the
 * add-photo sheet. Variant 5, the save button: saves the form unless the length is invalid, which
 * raises the flag (the length row shows its error).
 */
class InteractionCallback(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val flag: ClickCallback, @JvmField val variant: Int) : Content {
    override fun invoke(): Any? {
        if (variant == 4) {
            if ((b as SaveUiState).photoPath != null) state(flag).setValue(true) else (a as PhotoState).sheet.setValue(true)
        } else if ((a as SaveUiState).isLengthValid()) (c as CatchAction).save() else state(flag).setValue(true)
        return Unit
    }
}

/** Variant 3: the custom baits as chips; a tap picks it. */
class CustomBaitsLambda(@JvmField val form: SaveUiState, @JvmField val onBait: ActionCallback, @JvmField val variant: Int) : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (bait in form.customBaits) FormComponents.addChip(bait as String, bait == form.bait, content { onBait.invoke(bait) }, composer!!, 0)
        return Unit
    }
}

/** Variant 2: opens the catch shown (its id). */
class CatchClickLambda(@JvmField val onOpen: ActionCallback, @JvmField val catch: SpeciesImage, @JvmField val variant: Int) : Content {
    override fun invoke(): Any? { onOpen.invoke(catch.id); return Unit }
}

/** The form's composable singletons: the photo and save buttons' labels, the length field's label and hint. */
object CatchFormTexts {
    private fun label(key: Int, text: String) = ComposableBlock(key, { composer: Any?, _: Any? ->
        TextNodeBuilder.build(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    }, false)

    @JvmField val photoButton = ComposableBlock(-1190215031, { _: Any?, composer: Any?, _: Any? ->
        TextNodeBuilder.build("看大图", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    }, false)
    @JvmField val saveButton = ComposableBlock(1747283954, { _: Any?, composer: Any?, _: Any? ->
        TextNodeBuilder.build("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    }, false)
    @JvmField val lengthLabel = label(-1578226447, "体长（厘米）")
    @JvmField val lengthHint = label(1006520712, "1–500 厘米")
}

object FormComponents {
    /** A chip: the label, filled in the accent colour while selected. */
    @JvmStatic fun addChip(label: String, selected: Boolean, onClick: Content, composer: Any, changed: Int) = StartRows.chip(label, selected, onClick, composer)

    /** A bait group: its title, then a chip per bait; a tap picks the bait. */
    @JvmStatic fun BaitSection(group: BaitGroup, selected: String?, onBait: ActionCallback, composer: Any, changed: Int) {
        val c = composer as ComposeState
        Widgets.text(group.title, null, theme(c).textSecondary, 0L, false, null, false, 1, null, c)
        c.emit("row", { n -> n.measurePolicy = RowMeasurePolicy(null, Alignments.CenterVertically) }) {
            for (bait in group.baits) addChip(bait, bait == selected, content { onBait.invoke(bait) }, c, 0)
        }
    }

    /** A card: the content in a padded, filled column. */
    @JvmStatic fun renderPanel(content: Content, modifier: Any?, style: StyleDescriptor?, metrics: Metrics?, composer: Any, changed: Int) =
        Widgets.container(null, Ui.paddingAll(modifier, metrics?.padding ?: 12f), style?.container ?: theme(composer).surface, null, content, composer)
}

object CardHeaders {
    /** A card's header: the title and the subtitle; a tap runs onClick. */
    @JvmStatic fun CardHeader(title: String, subtitle: String?, onClick: Content?, modifier: Any?, composer: Any, changed: Int) {
        val t = theme(composer)
        Widgets.container(onClick, Ui.fillWidth(modifier), ColorValues.UNSPECIFIED, null, block { c ->
            Widgets.text(title, null, t.textPrimary, TextUnits.sp(16), false, FontWeight(600), false, 1, null, c)
            if (subtitle != null) Widgets.text(subtitle, null, t.textSecondary, TextUnits.sp(12), false, null, false, 2, null, c)
        }, composer)
    }
}

/*
 * ComposeLambda's delegating kinds that no first-commit file or screen builds (1 photo sheet, 2, 11, 12
 * screens on the container, 6 the share screen); their screens are not recovered, so each says so.
 */
interface ShareHandler
interface ShareIntent

object PatchScreens {
    @JvmStatic fun renderPatchContent(store: AppStateHolder, onDismiss: Content, onPhoto: ActionCallback, onError: ActionCallback, composer: Any, changed: Int): Nothing =
        error("ComposeLambda kind 1: no caller builds it")
}

object ShareScreens {
    @JvmStatic fun ShareScreen(handler: ShareHandler, intent: ShareIntent, styles: TextStyles, content: ContentLambda, composer: Any, changed: Int): Nothing =
        error("ComposeLambda kind 6: no caller builds it")
}
