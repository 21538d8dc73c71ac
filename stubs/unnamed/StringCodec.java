/* Stand-in: kotlinx.serialization's StringSerializer under another name that first-commit files use. */
package unnamed;

public final class StringCodec extends StringSerializer {
    public static final StringCodec INSTANCE = new StringCodec();
}
