/* Stand-in for kotlinx.serialization's SerializationException: any error while reading or writing JSON. */
package kotlinx.serialization;

public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message) {
        super(message);
    }
}
