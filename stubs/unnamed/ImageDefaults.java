/* Stand-in: library helpers under a merged name that first-commit files use; here only Kotlin's buildList pieces and listOf, handing on to kotlin-stdlib. */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ImageDefaults {
    public static SetBuilder newSetBuilder() {
        return new SetBuilder();
    }

    public static List build(SetBuilder builder) {
        return Collections.unmodifiableList(builder);
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
