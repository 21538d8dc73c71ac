/*
 * Re-enters a suspend operation. When resumed, it stores the result, sets the sign bit of flags
 * and calls the delegate's execute again with itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {
    public int flags;
    public final SuspendOperation delegate;
    public Object input;
    public Object result;

    public ResumableContinuation(SuspendOperation delegate, Continuation2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.execute(null, this);
    }
}
