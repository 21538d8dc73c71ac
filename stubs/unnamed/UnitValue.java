/* Stand-in: Kotlin's Unit under a name that first-commit files use. */
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
