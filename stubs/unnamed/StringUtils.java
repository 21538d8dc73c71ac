/* Stand-in: library helpers under a merged name that first-commit files use; here Kotlin's String.replace, handing on to kotlin-stdlib. */
package unnamed;

public final class StringUtils {
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
