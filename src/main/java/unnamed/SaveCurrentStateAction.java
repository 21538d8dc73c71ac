/*
 * The identify screen's action that leaves with the view model's current state (a merged lambda
 * class): variant 25 hands IdentifyViewModel's ResultState to the screen's onSaved.
 */
package unnamed;

public final class SaveCurrentStateAction implements Content {
    public final int variant;
    public final ActionCallback callback;
    public final Object receiver;

    public SaveCurrentStateAction(int variant, ActionCallback callback, Object receiver) {
        this.variant = variant;
        this.callback = callback;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        callback.invoke(((IdentifyViewModel) receiver).uiState.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
