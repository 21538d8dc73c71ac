/* Stand-in: Kotlin's lazy(mode, initializer), handing on to kotlin-stdlib. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyKt {
    public static <T> Lazy<T> lazy(kotlin.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new SynchronizedLazy<T>(kotlin.LazyKt.lazy(mode, initializer));
    }
}
