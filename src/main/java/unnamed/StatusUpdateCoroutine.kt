/*
 * Copies the selected text to the clipboard. With autoSave set, it first collapses the selection
 * onto its end and clears the handle mode, so the text stays but the selection is dropped.
 */
package unnamed

class StatusUpdateCoroutine(
    val controller: SelectionController,
    val autoSave: Boolean,
) {
    suspend fun invoke(scope: LaunchScope) {
        // A collapsed selection yields null, so nothing is copied and the value is left unchanged.
        val error: StyledText? = if (RangeUtils.isCollapsed(controller.currentValue().selection)) {
            null
        } else {
            // The text is taken before any value change, so collapsing the selection later does
            // not lose what gets copied.
            val failure = TextValueUtils.selectedText(controller.currentValue())
            if (autoSave) {
                // Collapse the selection onto its end.
                val end = RangeUtils.end(controller.currentValue().selection)
                val value: EditValue = SelectionController.createValue(controller.currentValue().text, RangeFactory.of(end, end))
                controller.onValueChange.invoke(value)
                controller.setHandleMode(HandleMode.None)
            }
            failure
        }
        if (error != null) {
            val listener: ClipboardAccess? = controller.clipboard
            // Without a clipboard the copy is skipped silently, while the autoSave collapse has
            // already happened.
            if (listener != null) {
                (listener as PlatformClipboard).setEntry(ClipConversions.toClipContent(error))
            }
        }
    }
}
