/* Stand-in: library helpers under a name that first-commit files use (g: Compose UI's Dialog). */
package unnamed;

public final class tq {
    // Compose UI's Dialog(onDismissRequest, properties, content).
    public static void g(Object onDismiss, Object properties, Object content, Object composer, int changed, int defaults) {
        Widgets.overlay(onDismiss, content, composer);
    }
}
