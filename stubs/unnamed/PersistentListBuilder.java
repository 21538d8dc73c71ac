/* Stand-in: kotlinx.collections.immutable's PersistentList.Builder (a mutable list that builds a persistent one), under a name that first-commit files use. */
package unnamed;

import java.util.List;

public interface PersistentListBuilder extends List {
    PersistentListBase build();
}
