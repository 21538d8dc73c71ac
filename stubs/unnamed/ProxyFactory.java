/*
 * Stand-in: the suspend function whose frame is SyncContinuation (its library is unknown), in its
 * compiled form: it waits on the source, suspending meanwhile, and hands the value to the source's
 * target. SyncSource and SyncTarget are the two ends.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ProxyFactory {
    public static Object sync(SyncSource source, CoroutineStep continuation) {
        SyncContinuation frame;
        if (continuation instanceof SyncContinuation && (((SyncContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SyncContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SyncContinuation(continuation);
        }
        SyncTarget target;
        Object result;
        if (frame.label == 0) {
            target = source.target();
            frame.L$0 = source;
            frame.L$1 = target;
            frame.label = 1;
            result = source.read(frame);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            target = frame.L$1;
            result = frame.result;
            RuntimeChecks.throwOnFailure(result);
        }
        target.write(result);
        return EmptyValue.INSTANCE;
    }
}
