/*
 * Stand-in for kotlinx.serialization's CompositeDecoder (one structure of the input, element by
 * element), with the short names some first-commit serializers call (k, e, h, r, s, n, l).
 * StructureDecoder is its other name.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface CompositeDecoder {
    /** The index of the next element present in the input, or -1 at the end. */
    int decodeElementIndex(SerialDescriptor descriptor);

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous);

    void endStructure(SerialDescriptor descriptor);

    default int k(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default boolean e(SerialDescriptor descriptor, int index) {
        return decodeBooleanElement(descriptor, index);
    }

    default String h(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    default double r(SerialDescriptor descriptor, int index) {
        return decodeDoubleElement(descriptor, index);
    }

    default Object s(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous) {
        return decodeSerializableElement(descriptor, index, serializer, previous);
    }

    default Object n(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous) {
        return decodeNullableSerializableElement(descriptor, index, serializer, previous);
    }

    default void l(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
