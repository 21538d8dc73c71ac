/*
 * Stand-in: Kotlin's SuspendLambda (the base of compiled suspend lambdas) under a name that
 * first-commit files use. Its subclasses write create with the completion first; Kotlin's
 * create(value, completion) hands on to that.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
