/* Stand-in: library helpers under a name that first-commit files use (p: Kotlin's Intrinsics.areEqual). */
package unnamed;

public final class tq {
    public static boolean p(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
