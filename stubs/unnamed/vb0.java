/* Stand-in: kotlinx.serialization's DoubleSerializer under another name that first-commit files use. */
package unnamed;

public final class vb0 extends DoubleSerializer {
    public static final vb0 a = new vb0();
}
