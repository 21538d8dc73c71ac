/*
 * Stand-in: Kotlin's ContinuationImpl (the base of compiled suspend-function frames) under a name
 * that first-commit files use; its frames write invokeSuspend. Continuation2 is another name for it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl implements StateHolder2 {
    public ContinuationBase(StateHolder2 completion) {
        super(completion);
    }

    @Override
    public final CoroutineContext getState() {
        return getContext();
    }

    @Override
    public final void update(Object result) {
        resumeWith(result);
    }
}
