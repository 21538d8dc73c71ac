/* Stand-in: kotlinx.serialization's UnknownFieldException under another name that first-commit files use. */
package unnamed;

public final class t23 extends UnknownFieldException {
    public t23(int index) {
        super(index);
    }
}
