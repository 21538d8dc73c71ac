/*
 * The view-model creators the screens remember (a merged lambda class): variant 2 makes the
 * identify screen's IdentifyViewModel for a photo, as FishingUiUtils.IdentifyScreen asks.
 */
package unnamed;

public final class IdentifyViewModelCreator implements Content {
    public final Object first;
    public final Object second;
    public final int variant;

    public IdentifyViewModelCreator(Object first, Object second, int variant) {
        this.first = first;
        this.second = second;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return new IdentifyViewModel((String) first, (AppContainer) second);
    }
}
