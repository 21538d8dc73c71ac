/*
 * Wraps one callback and adapts its input and output according to a mode fixed at construction.
 */
package unnamed;

public final class SwitchFunction2 implements ActionCallback {
    public final int mode;
    public final ActionCallback delegate;

    public SwitchFunction2(ActionCallback actionCallback, int i) {
        this.mode = i;
        delegate = actionCallback;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            // Only GestureNode inputs reach the delegate, through their node field, and its result
            // must be a Boolean; other inputs log a warning and yield null.
            case 0:
                PressState pressState = (PressState) obj;
                Boolean bool = null;
                if (pressState instanceof GestureNode) {
                    bool = ((Boolean) delegate.apply(((GestureNode) pressState).node)).booleanValue();
                } else {
                    CoroutineLog.warn("Node is not a GestureNode instance");
                }
                return bool;
            case 1:
                GestureInput gestureInput = (GestureInput) obj;
                GestureResult gestureResult = (GestureResult) delegate.apply(gestureInput);
                // The read and replace of the registry state happen under its lock, so concurrent
                // updates cannot interleave; the delegate's result is still returned unchanged.
                synchronized (GestureRegistry.lock) {
                    GestureRegistry.state = GestureRegistry.state.withValue(gestureResult.value());
                }
                return gestureResult;
            default:
                Long l = (Long) obj;
                // getClass forces a NullPointerException for a null input before the delegate is
                // called.
                l.getClass();
                return delegate.apply(l);
        }
    }
}
