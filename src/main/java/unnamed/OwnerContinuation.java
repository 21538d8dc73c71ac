/*
 * Suspension state for PageSource.fetch, holding the owner to call back into and a saved
 * ByteWriter. Each resume stores the value, sets the top bit of label and re-enters the owner's
 * fetch.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
    public ByteWriter pageState;
    public Object result;
    public int label;
    public final PageSource owner;

    public OwnerContinuation(PageSource pageSource, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = pageSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
