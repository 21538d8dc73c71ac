/* Stand-in: kotlin.text's isBlank and trimEnd under a name that first-commit files use, handing on to kotlin-stdlib. */
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
