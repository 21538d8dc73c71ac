/* Stand-in: Kotlin's SynchronizedLazyImpl (lazy { } under a lock), handing on to kotlin-stdlib. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy<T> implements Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public SynchronizedLazy(Function0<? extends T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
