/* Stand-in: Kotlin's EmptyMap under a name that first-commit files use, handing on to kotlin-stdlib. */
package unnamed;

import java.util.Map;

public final class SharedEmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
