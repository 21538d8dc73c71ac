/*
 * Stand-in for kotlinx.serialization's Decoder: one value of the input. a(...) is the first commit's
 * other name for beginStructure(...).
 */
package kotlinx.serialization.encoding;

import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.StructureDecoder;

public interface Decoder {
    StructureDecoder beginStructure(SerialDescriptor descriptor);

    default StructureDecoder a(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    /** False when the value is null. */
    boolean decodeNotNullMark();

    Object decodeNull();

    String decodeString();

    int decodeInt();

    long decodeLong();

    double decodeDouble();

    boolean decodeBoolean();
}
