/*
 * Exposes a current CoroutineContext through getState and accepts any object through update: Kotlin's
 * Continuation (getContext and resumeWith) under other names.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface StateHolder2 extends Continuation<Object> {
    CoroutineContext getState();

    void update(Object obj);

    @Override
    default CoroutineContext getContext() {
        return getState();
    }

    @Override
    default void resumeWith(Object result) {
        update(result);
    }
}
