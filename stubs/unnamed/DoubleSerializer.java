/* Stand-in for kotlinx.serialization's DoubleSerializer (Double values); the first commit's other names for it extend this class. */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Unlike the library's singleton object, this class is open and constructible, so
 * DoubleCodec.INSTANCE is a second instance.
 */
public class DoubleSerializer implements KSerializer<Double> {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Double");

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Double value) {
        encoder.encodeDouble(value);
    }

    @Override
    public final Double deserialize(Decoder decoder) {
        return decoder.decodeDouble();
    }
}
