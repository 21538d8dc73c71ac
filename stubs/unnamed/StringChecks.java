/* Stand-in: Kotlin's CharSequence.isBlank under a name that first-commit files use, handing on to kotlin-stdlib. */
package unnamed;

public final class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
