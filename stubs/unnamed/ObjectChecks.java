/* Stand-in: library helpers under a name that first-commit files use (areEqual: Kotlin's Intrinsics.areEqual). */
package unnamed;

public final class ObjectChecks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
