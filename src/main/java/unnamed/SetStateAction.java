/*
 * The identify screen's open/close actions over one remembered state (a merged lambda class):
 * variants 13 and 16 to 19 open the picker or the species search, 14 and 22 close the picker or the
 * photo, 15 dismisses the pending-name dialog.
 */
package unnamed;

public final class SetStateAction implements Content {
    public final MutableState state;
    public final int variant;

    public SetStateAction(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 14:
            case 22:
                state.setValue(Boolean.FALSE);
                break;
            case 15:
                state.setValue(null);
                break;
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
