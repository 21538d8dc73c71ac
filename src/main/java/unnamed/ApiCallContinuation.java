/*
 * One suspend-lambda class serves six unrelated background tasks, with index choosing both the
 * target's expected type and the body. invoke builds a fresh copy through create, bound to the
 * given completion, and runs its invokeSuspend at once. The copy keeps the same index and target,
 * so the original acts only as a template. The bodies delete the account over the API, close a
 * session, flush and rotate a Recorder, launch a sync job, recompute an estimate and display
 * content.
 */
package unnamed;

import com.belvobex.app.net.ApiClient;

import java.io.IOException;

public final class ApiCallContinuation extends SuspendLambdaBase implements Invocable {
    public final int index;
    public final Object target;

    public ApiCallContinuation(Object obj, Resumable continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        int i = this.index;
        Object unit = UnitValue.INSTANCE;
        TaskScope scope = (TaskScope) scopeArg;
        Resumable completion = (Resumable) completionArg;
        switch (i) {
            case 0:
                // Even indices return whatever the body produced, such as the API response or the
                // estimate. Odd indices drop it and always return unit.
                return ((ApiCallContinuation) create(completion, scope)).invokeSuspend(unit);
            case 1:
                ((ApiCallContinuation) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((ApiCallContinuation) create(completion, scope)).invokeSuspend(unit);
            case 3:
                ((ApiCallContinuation) create(completion, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((ApiCallContinuation) create(completion, scope)).invokeSuspend(unit);
            default:
                ((ApiCallContinuation) create(completion, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        int i = this.index;
        Object target = this.target;
        switch (i) {
            case 0:
                // Each cast checks that target matches its index, so pairing an index with the
                // wrong object throws ClassCastException here rather than inside the body.
                return new ApiCallContinuation((ApiClient) target, continuation, 0);
            case 1:
                return new ApiCallContinuation((SessionCloser) target, continuation, 1);
            case 2:
                return new ApiCallContinuation((Recorder) target, continuation, 2);
            case 3:
                return new ApiCallContinuation((SyncViewModel) target, continuation, 3);
            case 4:
                return new ApiCallContinuation((Estimator) target, continuation, 4);
            default:
                return new ApiCallContinuation((Content) target, continuation, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                // Every body first rethrows a failed resume value, so no work runs after an
                // upstream failure.
                ResultUnwrapper.throwOnFailure(obj);
                // Issues an authorized DELETE on the account endpoint; the trailing flags are
                // passed through as they stand.
                return ((ApiClient) this.target).sendAuthorized("DELETE", "/api/account", null, true, true, false);
            case 1:
                ResultUnwrapper.throwOnFailure(obj);
                ((SessionCloser) this.target).closeSession();
                return UnitValue.INSTANCE;
            case 2: {
                ResultUnwrapper.throwOnFailure(obj);
                Recorder recorder = (Recorder) this.target;
                // All recorder state is read and changed under its lock. An inactive or closed
                // recorder is left untouched.
                synchronized (recorder.lock) {
                    if (!recorder.active || recorder.closed) {
                        return UnitValue.INSTANCE;
                    }
                    try {
                        // lets the catch below compile, the callee declares no checked exception
                        if (false) {
                            throw (IOException) null;
                        }
                        // A flush failure only sets flushFailed and does not stop the rotation
                        // check below.
                        recorder.flush();
                    } catch (IOException flushError) {
                        recorder.flushFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Rotation starts once 2000 or more operations are pending; at 1999
                        // nothing happens.
                        if (recorder.pendingOperations >= 2000) {
                            recorder.rotate();
                        }
                    } catch (IOException rotateError) {
                        recorder.rotateFailed = true;
                        // After a failed rotation the writer is replaced by a discarding output,
                        // so later writes still go through but their data is dropped.
                        recorder.writer = new BufferedOutput(new DiscardingOutput());
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 3:
                ResultUnwrapper.throwOnFailure(obj);
                SyncViewModel syncViewModel = (SyncViewModel) this.target;
                // Launches a new SyncJob in the view model's scope and returns without waiting for
                // it.
                ScopeLauncher.launch(ScopeLauncher.viewModelScope(syncViewModel), null, new SyncJob(syncViewModel, null, 6), 3);
                return UnitValue.INSTANCE;
            case 4:
                ResultUnwrapper.throwOnFailure(obj);
                Estimator estimator = (Estimator) this.target;
                // The computed value is both stored on the estimator and returned as the result.
                return estimator.estimate = WeightFormula.compute(estimator.primary, estimator.secondary);
            default:
                ResultUnwrapper.throwOnFailure(obj);
                ((Content) this.target).display();
                return UnitValue.INSTANCE;
        }
    }
}
