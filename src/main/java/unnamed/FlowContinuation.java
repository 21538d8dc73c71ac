/*
 * Suspension state for CatchRepository.clearAll: each resume stores the value, sets the top bit of
 * label and calls clearAll on the owner again.
 */
package unnamed;

public final class FlowContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final CatchRepository owner;

    public FlowContinuation(CatchRepository catchRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = catchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearAll(this);
    }
}
