/* Stand-in: Compose UI's Dialog. */
package unnamed;

public final class DialogKt {
    // Compose UI's Dialog(onDismissRequest, properties, content).
    public static void Dialog(Object onDismiss, Object properties, Object content, Object composer, int changed, int defaults) {
        Widgets.overlay(onDismiss, content, composer);
    }
}
