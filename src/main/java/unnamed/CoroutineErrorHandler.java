/*
 * Exception handler element built on ContextElementBase from a key and an integer mode.
 * handleException switches on mode, and every branch, including unknown values, returns without
 * acting on the element or the exception.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends ContextElementBase implements ExceptionHandlerElement {
    public final int mode;

    public CoroutineErrorHandler(CoroutineContext.Key key, int i) {
        super(key);
        this.mode = i;
    }

    private final void reportFailed(CoroutineContext element, Throwable exception) {
    }

    private final void reportSuppressed(CoroutineContext element, Throwable exception) {
    }

    @Override
    public final void handleException(CoroutineContext element, Throwable exception) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
