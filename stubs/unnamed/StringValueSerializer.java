/* Stand-in: kotlinx.serialization's StringSerializer under another name that first-commit files use. */
package unnamed;

public final class StringValueSerializer extends StringSerializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();
}
