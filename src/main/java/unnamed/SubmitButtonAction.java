/*
 * Renders the label of a submit button as a composable lambda. Id 0 shows a review-submission
 * label coloured with the theme's primary value, and any other id shows a save label chosen from a
 * SaveUiState. Both branches cast the three invoke arguments to a modifier scope, the composer and
 * the change bitmask, then either emit text through TextNodeBuilder or skip the group.
 */
package unnamed;

public final class SubmitButtonAction implements ThreeArgFunction {
    public final int id;
    public final boolean submitting;
    public final Object data;

    public SubmitButtonAction(int i, Object obj, boolean z) {
        this.id = i;
        this.submitting = z;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object scope, Object composerState, Object changedFlags) {
        int intValue;
        int i = this.id;
        Object unit = UnitValue.INSTANCE;
        boolean dirty = false;
        Object data = this.data;
        boolean submitting = this.submitting;
        switch (i) {
            case 0: {
                AppTheme appTheme = (AppTheme) data;
                ModifierStyle row = (ModifierStyle) scope;
                ComposeState content = (ComposeState) composerState;
                int changed = ((Integer) changedFlags).intValue();
                row.getClass();
                // Bits 0 and 4 of the mask decide dirtiness: the body is dirty unless bit 4 is set
                // and bit 0 is clear. For example, changed 16 masks to 16 and is clean, while 17
                // or 0 is dirty.
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                intValue = changed & 1;
                DefaultComposer composer = (DefaultComposer) content;
                if (composer.shouldExecute(intValue, dirty)) {
                    // The in-progress text is shown while submitting, and the submit-for-review
                    // text otherwise.
                    TextNodeBuilder.build(submitting ? "提交中…" : "提交审核", null, appTheme.primary,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262138);
                    return unit;
                }
                // When the composer declines to run the body, the group is skipped instead of
                // emitting text.
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                SaveUiState saveUiState = (SaveUiState) data;
                ModifierStyle modifierStyle = (ModifierStyle) scope;
                ComposeState content2 = (ComposeState) composerState;
                int changed = ((Integer) changedFlags).intValue();
                modifierStyle.getClass();
                if ((changed & 17) != 16) {
                    dirty = true;
                }
                intValue = changed & 1;
                DefaultComposer composer2 = (DefaultComposer) content2;
                if (composer2.shouldExecute(intValue, dirty)) {
                    // The flag is checked first, so true always yields the save-changes label.
                    // Otherwise a protected catch gets the release label, a species id of
                    // "unknown" gets the save-now-identify-later label, and anything else gets the
                    // add-to-collection label.
                    TextNodeBuilder.build(submitting ? "保存修改" : saveUiState.isProtected ? "记录放流" : saveUiState.speciesId.equals("unknown") ? "先存下，回头再认" : "收进图鉴", null, 0L,
                            UEventLocation.sp(17), null,
                            EmptyBrush.instance, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer2, 1597440, 0, 262062);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
        }
    }
}
