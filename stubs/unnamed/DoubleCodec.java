/* Stand-in: kotlinx.serialization's DoubleSerializer under another name that first-commit files use. */
package unnamed;

public final class DoubleCodec extends DoubleSerializer {
    public static final DoubleCodec INSTANCE = new DoubleCodec();
}
