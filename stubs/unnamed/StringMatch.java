/* Stand-in: Kotlin's String.startsWith(prefix, ignoreCase), handing on to kotlin-stdlib. */
package unnamed;

public final class StringMatch {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
