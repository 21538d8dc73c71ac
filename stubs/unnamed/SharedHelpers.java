/* Stand-in: library helpers under a merged name that first-commit files use; here Kotlin's setOf(vararg), handing on to kotlin-stdlib. */
package unnamed;

import java.util.Set;

public final class SharedHelpers {
    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
