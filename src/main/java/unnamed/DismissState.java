/*
 * Holds a dismissible item's state. The current value and an isShown flag live in mutable state,
 * alongside an animation value, start and frame timing, a key, a duration and a scope. hide is the
 * single transition out of the shown state.
 */
package unnamed;

public final class DismissState {
    public final ScopeHandle scope;
    public final Object key;
    public final long duration;
    public final Stage onDismiss;
    public final MutableState currentValue;
    public AnimationValue animationValue;
    public long startTime;
    public long lastFrameTime;
    public final MutableState isShown;

    public DismissState(Object initialValue, ScopeHandle scope, AnimationValue animationValue, long startTime, Object key, long duration, Stage onDismiss) {
        this.scope = scope;
        this.key = key;
        this.duration = duration;
        this.onDismiss = onDismiss;
        this.currentValue = StandaloneTextFieldManager.mutableStateOf(initialValue);
        this.animationValue = AnimationValues.remember(animationValue);
        this.startTime = startTime;
        this.lastFrameTime = Long.MIN_VALUE;
        this.isShown = StandaloneTextFieldManager.mutableStateOf(Boolean.TRUE);
    }

    public final void hide() {
        // isShown is cleared before onDismiss runs, so the callback already sees the item as
        // hidden.
        this.isShown.setValue(Boolean.FALSE);
        this.onDismiss.invoke();
    }
}
