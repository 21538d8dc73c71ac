/*
 * Stand-in: Kotlin's function type () -> R under a name that first-commit files use; its other
 * names (Content, aq0, ValueProvider) extend it. Implementers give invoke or run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Stage extends Function0<Object> {
    default Object run() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
