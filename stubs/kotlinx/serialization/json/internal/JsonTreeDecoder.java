/*
 * Part of the kotlinx.serialization stand-in: decodes one value of a parsed JSON tree; structures
 * are read key by key (objects) or element by element (arrays).
 */
package kotlinx.serialization.json.internal;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import unnamed.StructureDecoder;

/**
 * Decodes one value of a tree that JsonText has already parsed. Each scalar read checks the
 * value's Java type and throws SerializationException with the printed value. beginStructure
 * returns an inner Structure that walks a list by position, or an object's keys in map order, for
 * decodeElementIndex. Each element is then decoded by a fresh JsonTreeDecoder over that child
 * value, which shares this decoder's ignoreUnknownKeys setting.
 */
public final class JsonTreeDecoder implements Decoder {
    private final Object value;
    private final boolean ignoreUnknownKeys;

    public JsonTreeDecoder(Object value, boolean ignoreUnknownKeys) {
        this.value = value;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
    }

    private <T> T as(Class<T> type, String what) {
        if (!type.isInstance(value)) {
            throw new SerializationException("Expected " + what + ", but had " + JsonText.print(value));
        }
        return type.cast(value);
    }

    @Override
    public StructureDecoder beginStructure(SerialDescriptor descriptor) {
        if (value instanceof List) {
            return new Structure(descriptor, (List<?>) value, null);
        }
        return new Structure(descriptor, null, as(Map.class, "an object for " + descriptor.getSerialName()));
    }

    @Override
    public boolean decodeNotNullMark() {
        return value != null;
    }

    @Override
    public Object decodeNull() {
        return null;
    }

    @Override
    public String decodeString() {
        return as(String.class, "a string");
    }

    @Override
    public int decodeInt() {
        long number = decodeLong();
        if (number != (int) number) {
            throw new SerializationException("Number " + number + " is out of the range of an int");
        }
        return (int) number;
    }

    @Override
    public long decodeLong() {
        if (!(value instanceof Long)) {
            throw new SerializationException("Expected a whole number, but had " + JsonText.print(value));
        }
        return (Long) value;
    }

    @Override
    public double decodeDouble() {
        return as(Number.class, "a number").doubleValue();
    }

    @Override
    public boolean decodeBoolean() {
        return as(Boolean.class, "a boolean");
    }

    private final class Structure implements StructureDecoder {
        private final List<?> list;
        private final Map<?, ?> map;
        private final Iterator<?> keys;
        private int next;

        Structure(SerialDescriptor descriptor, List<?> list, Map<?, ?> map) {
            this.list = list;
            this.map = map;
            this.keys = map == null ? null : map.keySet().iterator();
        }

        private Decoder element(SerialDescriptor descriptor, int index) {
            Object element = list != null ? list.get(index) : map.get(descriptor.getElementName(index));
            return new JsonTreeDecoder(element, ignoreUnknownKeys);
        }

        @Override
        public int decodeElementIndex(SerialDescriptor descriptor) {
            if (list != null) {
                return next < list.size() ? next++ : -1;
            }
            while (keys.hasNext()) {
                String key = (String) keys.next();
                int index = descriptor.getElementIndex(key);
                if (index >= 0) {
                    return index;
                }
                if (!ignoreUnknownKeys) {
                    throw new SerializationException("Encountered an unknown key '" + key + "' in " + descriptor.getSerialName());
                }
            }
            return -1;
        }

        @Override
        public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
            return element(descriptor, index).decodeBoolean();
        }

        @Override
        public int decodeIntElement(SerialDescriptor descriptor, int index) {
            return element(descriptor, index).decodeInt();
        }

        @Override
        public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
            return element(descriptor, index).decodeDouble();
        }

        @Override
        public String decodeStringElement(SerialDescriptor descriptor, int index) {
            return element(descriptor, index).decodeString();
        }

        @Override
        public Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous) {
            return serializer.deserialize(element(descriptor, index));
        }

        @Override
        public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous) {
            Decoder element = element(descriptor, index);
            return element.decodeNotNullMark() ? serializer.deserialize(element) : element.decodeNull();
        }

        @Override
        public void endStructure(SerialDescriptor descriptor) {
        }
    }
}
