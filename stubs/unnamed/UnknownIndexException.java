/* Stand-in: kotlinx.serialization's UnknownFieldException under another name that first-commit files use. */
package unnamed;

public final class UnknownIndexException extends UnknownFieldException {
    public UnknownIndexException(int index) {
        super(index);
    }
}
