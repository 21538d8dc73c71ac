/* Stand-in: Kotlin's Intrinsics.areEqual, handing on to kotlin-stdlib. ModularMath, Equality and ObjectChecks hold other names for it. */
package unnamed;

public final class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
