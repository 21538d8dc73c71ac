/*
 * Stand-in for kotlinx.serialization's KSerializer: the first commit's serializers are written against
 * member names the real library does not have, so the library is replaced here. It reads and writes
 * real JSON through kotlinx.serialization.json.Json.
 */
package kotlinx.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface KSerializer<T> {
    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, T value);

    T deserialize(Decoder decoder);
}
