/*
 * Draws one full-width text field bound to a field of SaveUiState, with the field chosen by
 * variant. Variant 0 shows the note (multiline), 1 the nickname, and any other value the city
 * (single-line). Every branch reads the composition flags from the
 * second argument. It composes the field only when the scope says it must run, and otherwise skips
 * the group. All three fields report edits through the same onValueChange callback, and invoke
 * always returns the unit value.
 */
package unnamed;

public final class LabelContent implements Invocable {
    /**
     * Fixed at construction. Any value other than 0 or 1 falls through to the second single-line
     * field.
     */
    public final int variant;
    public final SaveUiState state;
    public final ActionCallback onValueChange;

    public LabelContent(SaveUiState state, ActionCallback onValueChange, int variant) {
        this.variant = variant;
        this.state = state;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Object unit = VoidResult.INSTANCE;
        ModifierRoot root = ModifierRoot.INSTANCE;
        SaveUiState state = this.state;
        switch (variant) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) obj;
                int intValue = (Integer) obj2;
                // Only the low two bits are tested, and a value of 2 there means nothing changed.
                // For example, flags 6 give 6 & 3 = 2, so changed is false, while flags 5 give 1,
                // so changed is true. Bit 0 is passed separately to shouldRun.
                boolean changed = (intValue & 3) != 2;
                ComposeScopeImpl scope = (ComposeScopeImpl) composeScope;
                if (scope.shouldRun(intValue & 1, changed)) {
                    String value = state.note;
                    ModifierChain modifier = SizeModifiers.fillWidth(root, 1.0F);
                    ComposableBlock label = LabelLambdas.multilineLabel;
                    // Multi-line field: three lines
                    ComposeHelpers.textField(value, this.onValueChange, modifier, false, null, null, label, false, null, null, null, false, 3, 3, null, null, scope,
                            12583296, 905969664, 7602040);
                } else {
                    // When the scope says not to run, skipping the group keeps the field composed
                    // earlier rather than building it again.
                    scope.skipGroup();
                }
                return unit;
            }
            case 1: {
                ComposeScope composeScope2 = (ComposeScope) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposeScopeImpl scope = (ComposeScopeImpl) composeScope2;
                if (scope.shouldRun(intValue & 1, changed)) {
                    String value = state.nickname;
                    ModifierChain modifier = SizeModifiers.fillWidth(root, 1.0F);
                    ComposableBlock label = LabelLambdas.firstSingleLineLabel;
                    // Differs from the multiline call only in the boolean set to true, both line
                    // counts left at zero, and the trailing int arguments.
                    ComposeHelpers.textField(value, this.onValueChange, modifier, false, null, null, label, false, null, null, null, true, 0, 0, null, null, scope,
                            12583296, 12582912, 8257400);
                } else {
                    scope.skipGroup();
                }
                return unit;
            }
            // Same call as variant 1, but it reads city and uses the matching
            // label.
            default: {
                ComposeScope composeScope3 = (ComposeScope) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposeScopeImpl scope = (ComposeScopeImpl) composeScope3;
                if (scope.shouldRun(intValue & 1, changed)) {
                    String value = state.city;
                    ModifierChain modifier = SizeModifiers.fillWidth(root, 1.0F);
                    ComposableBlock label = LabelLambdas.secondSingleLineLabel;
                    ComposeHelpers.textField(value, this.onValueChange, modifier, false, null, null, label, false, null, null, null, true, 0, 0, null, null, scope,
                            12583296, 12582912, 8257400);
                } else {
                    scope.skipGroup();
                }
                return unit;
            }
        }
    }
}
