/* Stand-in for kotlinx.serialization's NullableSerializer: reads and writes null, or hands on to the wrapped serializer. */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes a non-null value straight through the wrapped serializer without first calling
 * encodeNotNullMark, unlike kotlinx.serialization's NullableSerializer, which marks the value
 * before encoding it; reading checks the mark as the library does.
 */
public final class NullableSerializer implements KSerializer<Object> {
    private final KSerializer serializer;
    private final SerialDescriptor descriptor;

    public NullableSerializer(KSerializer serializer) {
        this.serializer = serializer;
        SerialDescriptor original = serializer.getDescriptor();
        this.descriptor = new SerialDescriptor() {
            @Override
            public String getSerialName() {
                return original.getSerialName() + "?";
            }

            @Override
            public int getElementsCount() {
                return original.getElementsCount();
            }

            @Override
            public String getElementName(int index) {
                return original.getElementName(index);
            }

            @Override
            public int getElementIndex(String name) {
                return original.getElementIndex(name);
            }

            @Override
            public boolean isElementOptional(int index) {
                return original.isElementOptional(index);
            }

            @Override
            public boolean isNullable() {
                return true;
            }
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        if (value == null) {
            encoder.encodeNull();
        } else {
            serializer.serialize(encoder, value);
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeNotNullMark() ? serializer.deserialize(decoder) : decoder.decodeNull();
    }
}
