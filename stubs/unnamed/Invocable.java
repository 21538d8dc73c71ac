/* Stand-in: Kotlin's function type (A, B) -> R under a name that first-commit files use. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Invocable extends Function2<Object, Object, Object> {
}
