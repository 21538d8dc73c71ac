/* Stand-in: Kotlin's ListBuilder (the list that buildList fills), under the name that first-commit files use. */
package unnamed;

import java.util.ArrayList;

public final class SetBuilder extends ArrayList<Object> {
}
