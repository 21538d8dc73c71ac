/* Stand-in for kotlinx.serialization's ArrayListSerializer: a JSON array whose elements one serializer reads and writes. */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.b;

/**
 * Writes a list as one structure, each item through the element serializer at its index, and reads
 * items back into a new ArrayList until decodeElementIndex returns -1.
 */
public final class ListCodec implements KSerializer<List> {
    private final KSerializer element;
    private final SerialDescriptor descriptor;

    public ListCodec(KSerializer element) {
        this.element = element;
        this.descriptor = new ArrayListDescriptor(element.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, List value) {
        b output = encoder.beginStructure(descriptor);
        for (int i = 0; i < value.size(); i++) {
            output.encodeSerializableElement(descriptor, i, element, value.get(i));
        }
        output.endStructure(descriptor);
    }

    @Override
    public List deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        List<Object> list = new ArrayList<>();
        for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
            list.add(input.decodeSerializableElement(descriptor, index, element, null));
        }
        input.endStructure(descriptor);
        return list;
    }
}
