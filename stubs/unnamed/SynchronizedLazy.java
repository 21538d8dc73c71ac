/* Stand-in: Kotlin's SynchronizedLazyImpl (lazy { } under a lock), and any Kotlin Lazy under the app's Lazy names, handing on to kotlin-stdlib. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy<T> implements Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public SynchronizedLazy(Function0<? extends T> initializer) {
        this(kotlin.LazyKt.lazy(initializer));
    }

    SynchronizedLazy(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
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
