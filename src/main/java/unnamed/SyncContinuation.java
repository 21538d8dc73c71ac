/*
 * Saves the suspended state of ProxyFactory.sync between resumptions. invokeSuspend stores the
 * result, sets the top bit of label, and calls sync again with this object.
 */
package unnamed;

public final class SyncContinuation extends CoroutineStepImpl {
    public SyncSource L$0;
    public SyncTarget L$1;
    public Object result;
    public int label;

    public SyncContinuation(CoroutineStep continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ProxyFactory.sync(null, this);
    }
}
