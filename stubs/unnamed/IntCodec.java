/* Stand-in: kotlinx.serialization's IntSerializer under another name that first-commit files use. */
package unnamed;

public final class IntCodec extends IntSerializer {
    public static final IntCodec INSTANCE = new IntCodec();
}
