/* Stand-in: Kotlin's Intrinsics.areEqual under another name that first-commit files use. */
package unnamed;

public final class EqualityUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
