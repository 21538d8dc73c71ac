/*
 * Frame holding the locals and resume point of a call into NodeUpdater.update. invokeSuspend
 * stores the outcome, sets the sign bit of label while keeping its lower bits, and re-enters
 * update with this frame.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase
{
    public WorkScope scope;
    public WorkHandler handler;
    public WorkSubscriber subscriber;
    public Object result;
    public int label;

    public
    ContinuationState(
            final StateHolder2 completion
    )
    {
        super( completion );
    }

    @Override
    public final Object
    invokeSuspend(
            final Object outcome
    )
    {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return NodeUpdater.update( null, null, null, null, this );
    }
}
