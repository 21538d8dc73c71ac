/* Stand-in: library helpers under a merged name that first-commit files use; here Kotlin's checkRadix, handing on to kotlin-stdlib. */
package unnamed;

public final class ImageDefaults {
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
