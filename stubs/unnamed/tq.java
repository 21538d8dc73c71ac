/* Stand-in: library helpers under a name that first-commit files use (p: Kotlin's Intrinsics.areEqual). */
package unnamed;

public final class tq {
    public static boolean p(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Compose UI's Dialog(onDismissRequest, properties, content).
    public static void g(Object onDismiss, Object properties, Object content, Object composer, int changed, int defaults) {
        Widgets.overlay(onDismiss, content, composer);
    }
}
