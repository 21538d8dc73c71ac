/* Stand-in: kotlin.text's String.replace under a name that first-commit files use, handing on to kotlin-stdlib. */
package unnamed;

import kotlin.text.StringsKt;

public final class StringReplacer {
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
