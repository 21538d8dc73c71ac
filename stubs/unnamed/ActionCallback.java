/*
 * Stand-in: Kotlin's function type (A) -> R under a name that first-commit files use; its other
 * names (UnaryFunction, PhotoPicker) extend it. Implementers give invoke or apply.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ActionCallback extends Function1<Object, Object> {
    default Object apply(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
