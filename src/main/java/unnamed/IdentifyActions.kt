/*
 * The identify screen's own action and content lambdas (FishingUiUtils remembers them).
 */
package unnamed

/** Save the current result: onSave(state); 0 "先存着" after an error, 1 after the quota ran out, 2 release of a protected fish. */
class SaveResultAction(val onSave: ActionCallback, val state: ResultState, val variant: Int) : Content {
    override fun invoke(): Any? { onSave.invoke(state); return EmptyValue.INSTANCE }
}

/** A species chosen in the search sheet: choose it, clear the search and close the sheet. */
class ChooseSearchedSpeciesAction(val onChooseSpecies: ActionCallback, val onClearSearch: Content, val showSearch: MutableState<Any?>, val variant: Int) : ActionCallback {
    override fun invoke(species: Any?): Any? {
        onChooseSpecies.invoke(species); onClearSearch.invoke(); showSearch.setValue(false)
        return EmptyValue.INSTANCE
    }
}

/** The search sheet closed: clear the search and hide the sheet. */
class CloseSearchAction(val onClearSearch: Content, val showSearch: MutableState<Any?>, val variant: Int) : Content {
    override fun invoke(): Any? { onClearSearch.invoke(); showSearch.setValue(false); return EmptyValue.INSTANCE }
}

/** A photo taken or picked in the photo sheet: close the sheet and hand it on. */
class PhotoPickedAction(val onPhotoPicked: ActionCallback, val showPicker: MutableState<Any?>, val variant: Int) : ActionCallback {
    override fun invoke(photo: Any?): Any? { showPicker.setValue(false); onPhotoPicked.invoke(photo); return EmptyValue.INSTANCE }
}

/** The photo sheet's error (no camera, an unreadable photo): close the sheet and show the message in the dialog. */
class PhotoPickerErrorAction(val showPicker: MutableState<Any?>, val message: MutableState<Any?>, val variant: Int) : ActionCallback {
    override fun invoke(text: Any?): Any? { showPicker.setValue(false); message.setValue(text); return EmptyValue.INSTANCE }
}

/** A tap on candidate card index: onCandidateClick(index). */
class CandidateClickAction(val index: Int, val variant: Int, val onCandidateClick: ActionCallback) : Content {
    override fun invoke(): Any? { onCandidateClick.invoke(index); return EmptyValue.INSTANCE }
}

/** The confidence bar's progress. */
class ConfidenceProgress(val confidence: Double) : Content {
    override fun invoke(): Any? = confidence.toFloat()
}

/** A dialog's text button: 4 the message dialog's "知道了" (clears the message). */
class MessageDialogOkButton(val pendingSpeciesName: MutableState<Any?>, val variant: Int) : Invocable, TriFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Widgets.button({ pendingSpeciesName.setValue(null) }, null, true, ColorValues.UNSPECIFIED, this, composer!!)
        return EmptyValue.INSTANCE
    }
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Widgets.text("知道了", null, ColorValues.UNSPECIFIED, 0L, false, null, false, 0, null, composer!!)
        return EmptyValue.INSTANCE
    }
}

/** The search dialog's "关闭" button (0). */
class SearchCloseButton(val variant: Int, val onClose: Content) : Invocable, TriFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Widgets.button(onClose, null, true, ColorValues.UNSPECIFIED, this, composer!!)
        return EmptyValue.INSTANCE
    }
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Widgets.text("关闭", null, ColorValues.UNSPECIFIED, 0L, false, null, false, 0, null, composer!!)
        return EmptyValue.INSTANCE
    }
}

/** The message dialog's text (1). */
class MessageDialogText(val message: String?, val variant: Int, val unused: Byte) : Invocable {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Widgets.text(message ?: "", null, ColorValues.UNSPECIFIED, 0L, false, null, false, 0, null, composer!!)
        return EmptyValue.INSTANCE
    }
}
