/*
 * Stand-in: the suspend function whose frame is DataLoadContinuation (its library is unknown), in
 * its compiled form: it waits for the cursor's next value, suspending meanwhile, and puts it into
 * the layer state. CursorState and LayerState are the two ends.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DataLoader {
    public static Object load(LayerState layerState, CursorState cursor, StateHolder2 continuation) {
        DataLoadContinuation frame;
        if (continuation instanceof DataLoadContinuation && (((DataLoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DataLoadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DataLoadContinuation(continuation);
        }
        Object result;
        if (frame.label == 0) {
            frame.layerState = layerState;
            frame.cursor = cursor;
            frame.label = 1;
            result = cursor.next(frame);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            layerState = frame.layerState;
            result = frame.result;
            RuntimeChecks.throwOnFailure(result);
        }
        layerState.set(result);
        return EmptyValue.INSTANCE;
    }
}
