/* Stand-in: library helpers under a short name that first-commit files use (H: Kotlin's lazy(mode, initializer)). */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class fj0 {
    public static <T> Lazy<T> H(kotlin.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
