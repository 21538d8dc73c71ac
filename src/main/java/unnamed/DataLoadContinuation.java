/*
 * Suspension state for DataLoader.load: on resume it keeps the result, sets the top bit of label
 * and re-enters load with itself.
 */
package unnamed;

public final class DataLoadContinuation extends ContinuationBase {
    public LayerState layerState;
    public CursorState cursor;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DataLoader.load(null, null, this);
    }

    public DataLoadContinuation(StateHolder2 stateHolder2) {
        super(stateHolder2);
    }
}
