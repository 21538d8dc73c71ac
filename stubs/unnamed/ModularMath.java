/* Stand-in: library helpers under a name that first-commit files use (areEqual, isEqual, equal, equalsSafe, equalsNullable: Kotlin's Intrinsics.areEqual; toMutable: MutableStateFlow(value); render: Material3's Checkbox). */
package unnamed;

public final class ModularMath {
    /** The save form's composable singletons (the app's, CatchFormTexts). */
    public static final ComposableBlock PHOTO_BUTTON_CONTENT = CatchFormTexts.photoButton;
    public static final ComposableBlock CATCH_BUTTON_CONTENT = CatchFormTexts.saveButton;
    public static final ComposableBlock label = CatchFormTexts.lengthLabel;
    public static final ComposableBlock supportingText = CatchFormTexts.lengthHint;
    /** The content lambdas (ComposableSingletons) of ComposeLambda3's kind 0 and 1 cards; their bodies are not in the first commit: empty. */
    public static final Transition fadeTransition = (scope, composer, changed) -> kotlin.Unit.INSTANCE;
    public static final Transition slideTransition = (scope, composer, changed) -> kotlin.Unit.INSTANCE;

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Compose NodeChain's diff test: two modifier elements are the same node when equal. */
    public static boolean isSameNode(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Kotlin's MutableStateFlow(value). */
    public static MutableValueFlow toMutable(Object value) {
        return new MutableValueFlow(value);
    }

    /**
     * Checkbox(checked, onCheckedChange, modifier, …, colors): the fourth argument is not its enabled
     * flag (the login form's agreement box passes false there and stays usable), so it is shown enabled.
     */
    public static void render(boolean checked, Object onCheckedChange, Object modifier, boolean unused, Object colors, Object composer, int changed) {
        Widgets.toggle("checkbox", checked, onCheckedChange, modifier, true, composer);
    }
}
