/*
 * Saves the suspended state of FetchOps.fetch: two saved locals, the last result and the resume
 * label. invokeSuspend stores the result, sets the top bit of label, and calls fetch again with
 * this object so it resumes.
 */
package unnamed;

public final class FetchContinuation extends CoroutineStepImpl {
    public FetchSource L$0;
    public ActionCallback L$1;
    public Object result;
    public int label;

    public FetchContinuation(CoroutineStep continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FetchOps.fetch(null, 0L, null, this);
    }
}
