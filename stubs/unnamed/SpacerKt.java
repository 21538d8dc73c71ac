/* Stand-in: library helpers under a name that first-commit files use (string building of data class toString). */
package unnamed;

public final class SpacerKt {
    public static StringBuilder builderOf(Object... parts) {
        return StringHelpers.newBuilder(parts);
    }

    public static StringBuilder appendPairs(StringBuilder builder, Object... parts) {
        return StringHelpers.appendAll(builder, parts);
    }

    public static String concat(Object... parts) {
        return StringHelpers.concat(parts);
    }
}
