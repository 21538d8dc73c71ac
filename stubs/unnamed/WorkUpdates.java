/*
 * Stand-in: the suspend function whose frame is ContinuationState (NodeUpdater.update; its library
 * is unknown), in compiled form. All three of scope, handler and subscriber live across its
 * suspension, so it loops: the subscriber gets the first value, then each value the handler waits
 * for, while the scope is active. WorkScope, WorkHandler and WorkSubscriber are its three parts.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class WorkUpdates {
    public static Object update(WorkScope scope, WorkHandler handler, WorkSubscriber subscriber, Object first,
                                StateHolder2 continuation) {
        ContinuationState frame;
        if (continuation instanceof ContinuationState && (((ContinuationState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationState(continuation);
        }
        if (frame.label == 0) {
            subscriber.accept(first);
        } else {
            scope = frame.scope;
            handler = frame.handler;
            subscriber = frame.subscriber;
            RuntimeChecks.throwOnFailure(frame.result);
            subscriber.accept(frame.result);
        }
        while (scope.isActive()) {
            frame.scope = scope;
            frame.handler = handler;
            frame.subscriber = subscriber;
            frame.label = 1;
            Object value = handler.next(frame);
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
            subscriber.accept(value);
        }
        return EmptyValue.INSTANCE;
    }
}
