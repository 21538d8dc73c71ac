/*
 * The identify screen's bound references to IdentifyViewModel's no-argument actions, as
 * FishingUiUtils.IdentifyScreen remembers them: variant 8 is identify (retry), 9 clearSearch.
 */
package unnamed;

public final class IdentifyViewModelCallRef implements Content {
    public final Object receiver;
    public final int variant;

    public IdentifyViewModelCallRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        this.receiver = receiver;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        IdentifyViewModel viewModel = (IdentifyViewModel) receiver;
        if (variant == 8) {
            viewModel.identify();
        } else {
            viewModel.clearSearch();
        }
        return kotlin.Unit.INSTANCE;
    }
}
