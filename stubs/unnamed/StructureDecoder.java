/* Stand-in: kotlinx.serialization's CompositeDecoder under the names some first-commit serializers use. */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface StructureDecoder extends CompositeDecoder {
    default int readIndex(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default String readString(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    default double readDouble(SerialDescriptor descriptor, int index) {
        return decodeDoubleElement(descriptor, index);
    }

    default Object readObject(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous) {
        return decodeSerializableElement(descriptor, index, serializer, previous);
    }

    default Object readNullable(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous) {
        return decodeNullableSerializableElement(descriptor, index, serializer, previous);
    }

    default void finish(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
