/* Stand-in: library helpers under a merged name that first-commit files use; here Kotlin's checkRadix and listOf(element), handing on to kotlin-stdlib. */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.List;

public final class ImageDefaults {
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static List fromConstructor(Constructor constructor) {
        return kotlin.collections.CollectionsKt.listOf(constructor);
    }
}
