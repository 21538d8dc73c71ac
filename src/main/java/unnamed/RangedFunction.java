/*
 * Immutable triple of a start index, an end index and a mapping callback, stored exactly as given.
 */
package unnamed;

public final class RangedFunction {
    public final int startIndex;
    public final int endIndex;
    public final ActionCallback mapper;

    public RangedFunction(int i, int i2, ActionCallback actionCallback) {
        this.startIndex = i;
        this.endIndex = i2;
        this.mapper = actionCallback;
    }
}
