/*
 * Stand-in for kotlinx.serialization's Encoder: one value of the output. a(...) is the first commit's
 * other name for beginStructure(...), which returns the composite encoder b.
 */
package kotlinx.serialization.encoding;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.b;

public interface Encoder {
    b beginStructure(SerialDescriptor descriptor);

    default b a(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    void encodeNull();

    void encodeString(String value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeDouble(double value);

    void encodeBoolean(boolean value);
}
