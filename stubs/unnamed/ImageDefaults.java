/* Stand-in: library helpers under a merged name that first-commit files use; here Kotlin's checkRadix, listOf(element) and buildList pieces, handing on to kotlin-stdlib. */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;

public final class ImageDefaults {
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static List fromConstructor(Constructor constructor) {
        return listOf(constructor);
    }

    public static SetBuilder newSetBuilder() {
        return new SetBuilder();
    }

    public static List build(SetBuilder builder) {
        return Collections.unmodifiableList(builder);
    }
}
