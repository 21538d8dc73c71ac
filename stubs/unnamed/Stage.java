/*
 * Stand-in: Kotlin's function type () -> R under a name that first-commit files use; its other
 * names (Content, ValueProvider) extend it. Implementers give invoke or run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Stage extends Function0<Object> {
    default Object run() {
        return invoke();
    }

    /** The layout direction's ordinal where a Stage stands for LayoutDirection (0: left to right). */
    default int getOrdinal() {
        return 0;
    }

    @Override
    default Object invoke() {
        return run();
    }
}
