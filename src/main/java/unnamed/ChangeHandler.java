/*
 * Bound-method callback: invoke casts its input to ChangeEvent and hands it to the receiver's
 * onChange, so the receiver given to the constructor must be a ChangeTarget.
 */
package unnamed;

public final class ChangeHandler extends BoundReference implements ActionCallback {

    @Override
    public final Object invoke(Object input) {
        ChangeEvent event = (ChangeEvent) input;
        ((ChangeTarget) this.receiver).onChange(event);
        return EmptyValue.INSTANCE;
    }

    public ChangeHandler(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
