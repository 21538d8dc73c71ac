/*
 * Stand-in: Kotlin's function type (A, B, C) -> R under a name that first-commit files use (composable
 * lambdas with a receiver: scope, composer, changed). Its other names extend it in one chain.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
