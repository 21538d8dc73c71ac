/*
 * Stand-in: Kotlin's SuspendLambda under the name ApiCallContinuation extends, its completion typed
 * Resumable (Kotlin's Continuation under that name); Kotlin's create(value, completion) hands on to
 * create(completion, value).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda implements Resumable {
    @SuppressWarnings("unchecked")
    public SuspendLambdaBase(int arity, Resumable completion) {
        super(arity, (Continuation<Object>) (Continuation<?>) completion);
    }

    public abstract Resumable create(Resumable completion, Object value);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation create(Object value, Continuation completion) {
        return create((Resumable) completion, value);
    }
}
