/* Stand-in: the string building that Kotlin's data class toString inlines, and String.take/trim. SpacerKt, StringConcat and MathUtils hold other names for it. */
package unnamed;

public final class StringHelpers {
    /** Kotlin's String.take. */
    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** Kotlin's String.trim(). */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static StringBuilder newBuilder(Object... parts) {
        return appendAll(new StringBuilder(), parts);
    }

    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        return appendAll(builder, parts).toString();
    }

    public static String concat(Object... parts) {
        return newBuilder(parts).toString();
    }

    /** Kotlin's CharSequence.contains(other, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
