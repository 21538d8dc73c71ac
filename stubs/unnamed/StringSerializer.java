/* Stand-in for kotlinx.serialization's StringSerializer (String values); the first commit's other names for it extend this class. */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Unlike kotlinx.serialization's StringSerializer, which is a single object, this class is open
 * and can be instantiated repeatedly.
 */
public class StringSerializer implements KSerializer<String> {
    public static final StringSerializer INSTANCE = new StringSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String");

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, String value) {
        encoder.encodeString(value);
    }

    @Override
    public final String deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
