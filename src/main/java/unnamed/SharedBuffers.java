/*
 * Holds one TextBuffer made at class load; its value is built only when Platform.isSupported() is
 * true, and is null otherwise.
 */
package unnamed;

public final class SharedBuffers {
    public static final TextBuffer sharedBuffer;

    static {
        TextBuffer buffer = new TextBuffer(14, '\0');
        buffer.value = Platform.isSupported() ? buffer.build() : null;
        sharedBuffer = buffer;
    }
}
