/*
 * A one-slot holder that several roles share, told apart by variant: androidx.sqlite's cached
 * database wrapper (wrapper), the consent gate's hook in AppContainer (variant 9, callback), and
 * the container handed to FishIdentifier (variant 3, read there as services).
 */
package unnamed;

public final class TextBuffer {
    public final int variant;
    public Object wrapper;
    public final Object callback;

    public TextBuffer(int variant, Object value) {
        this.variant = variant;
        this.wrapper = value;
        this.callback = value;
    }

    public final Object getServices() {
        return callback;
    }
}
