/* Stand-in: library helpers under a name that first-commit files use (string building of data class toString). */
package unnamed;

public final class StringConcat {
    public static String concat(Object... parts) {
        return StringHelpers.concat(parts);
    }
}
