/*
 * Stand-in: the suspend function whose frame is FetchContinuation (its library is unknown), in its
 * compiled form: it asks the source for up to byteCount, suspending while it waits, and hands
 * what comes back to the callback. FetchSource is the source it waits on.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FetchOps {
    public static Object fetch(FetchSource source, long byteCount, ActionCallback callback, CoroutineStep continuation) {
        FetchContinuation frame;
        if (continuation instanceof FetchContinuation && (((FetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchContinuation(continuation);
        }
        Object result;
        if (frame.label == 0) {
            frame.L$0 = source;
            frame.L$1 = callback;
            frame.label = 1;
            result = source.fetch(byteCount, frame);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            callback = frame.L$1;
            result = frame.result;
            RuntimeChecks.throwOnFailure(result);
        }
        return callback.invoke(result);
    }
}
