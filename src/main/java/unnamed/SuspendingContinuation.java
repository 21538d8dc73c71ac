/*
 * Resumption frame for SuspendOwner.awaitLongs. On resume it stores the result, sets the sign bit
 * of label and calls awaitLongs again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public final SuspendOwner owner;
    public Object result;
    public int label;
    public long savedLong;

    public SuspendingContinuation(SuspendOwner suspendOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets awaitLongs tell a resume from a fresh call, while label's lower bits
        // keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitLongs(0L, 0L, this);
    }
}
