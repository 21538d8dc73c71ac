/* Stand-in: Kotlin's Intrinsics.areEqual, handing on to kotlin-stdlib. ModularMath, Equality, ObjectChecks and tq hold other names for it. */
package unnamed;

public final class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
