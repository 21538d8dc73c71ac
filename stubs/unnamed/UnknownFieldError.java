/* Stand-in: kotlinx.serialization's UnknownFieldException under another name that first-commit files use. */
package unnamed;

public final class UnknownFieldError extends UnknownFieldException {
    public UnknownFieldError(int index) {
        super(index);
    }
}
