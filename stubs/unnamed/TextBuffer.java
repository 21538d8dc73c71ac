/* Stand-in: a merged library class under the name first-commit files use; here only androidx.sqlite's DBRefHolder (the cached database wrapper). */
package unnamed;

public final class TextBuffer {
    public final int variant;
    public Object wrapper;

    public TextBuffer(int variant, Object wrapper) {
        this.variant = variant;
        this.wrapper = wrapper;
    }
}
