/* The sync coroutine a SyncViewModel launches (variant 6): one SyncViewModel.sync, resumed once when it suspends. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs SyncViewModel.sync as a coroutine body: invoke builds a fresh copy bound to the given
 * completion and starts it, and invokeSuspend calls sync, then returns Unit once sync finishes or
 * its suspension resumes.
 */
public final class SyncJob extends SuspendBlock implements Invocable {
    public final SyncViewModel model;
    public final int variant;
    private int label;

    @SuppressWarnings("unchecked")
    public SyncJob(SyncViewModel model, Continuation continuation, int variant) {
        super(2, continuation);
        this.model = model;
        this.variant = variant;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SyncJob(model, completion, variant);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A new instance per call keeps label at 0 for each launch.
        return ((SyncJob) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before label is read.
        RuntimeChecks.throwOnFailure(result);
        if (label == 0) {
            // Set before calling sync, so resuming after a suspension skips the call instead of
            // syncing twice.
            label = 1;
            if (model.sync(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return UnitValue.INSTANCE;
    }
}
