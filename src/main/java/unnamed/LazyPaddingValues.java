/*
 * Padding values that delegate each side to a PaddingProvider held in observable snapshot state,
 * so replacing the held value changes every later left, right, top and bottom query.
 */
package unnamed;

public final class LazyPaddingValues implements PaddingProvider {
    /**
     * Starts as all-zero FixedPadding. The held value must be a PaddingProvider, or every getter
     * throws ClassCastException.
     */
    public final ObservableState lazyValues = SnapshotState.mutableStateOf(new FixedPadding(0.0f, 0.0f, 0.0f, 0.0f));

    @Override
    public final float calculateLeftPadding(WritingDirection layoutDirection) {
        return ((PaddingProvider) this.lazyValues.getValue()).calculateLeftPadding(layoutDirection);
    }

    @Override
    public final float calculateRightPadding(WritingDirection layoutDirection) {
        return ((PaddingProvider) this.lazyValues.getValue()).calculateRightPadding(layoutDirection);
    }

    @Override
    public final float calculateTopPadding() {
        return ((PaddingProvider) this.lazyValues.getValue()).calculateTopPadding();
    }

    @Override
    public final float calculateBottomPadding() {
        return ((PaddingProvider) this.lazyValues.getValue()).calculateBottomPadding();
    }
}
