/*
 * Part of the kotlinx.serialization stand-in: encodes one value into a JSON tree handed to a sink;
 * structures become a LinkedHashMap by element name, or an ArrayList for list descriptors.
 */
package kotlinx.serialization.json.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import unnamed.SerialDescriptorBase;

/**
 * Encodes a value into the tree shapes that JsonText prints, widening each int to a Long before it
 * goes to the sink. beginStructure hands the sink a new ArrayList or LinkedHashMap first and then
 * returns a Structure that fills that container. This way the container already sits in its parent
 * before its elements arrive. A serializable element goes through a child JsonTreeEncoder whose
 * sink puts the value into this Structure under the element's name or list position.
 */
public final class JsonTreeEncoder implements Encoder {
    private final Consumer<Object> sink;
    private final boolean encodeDefaults;

    public JsonTreeEncoder(Consumer<Object> sink, boolean encodeDefaults) {
        this.sink = sink;
        this.encodeDefaults = encodeDefaults;
    }

    @Override
    public b beginStructure(SerialDescriptor descriptor) {
        if (descriptor instanceof SerialDescriptorBase) {
            List<Object> list = new ArrayList<>();
            sink.accept(list);
            return new Structure(element -> list.add(element), null);
        }
        Map<String, Object> map = new LinkedHashMap<>();
        sink.accept(map);
        return new Structure(null, map);
    }

    @Override
    public void encodeNull() {
        sink.accept(null);
    }

    @Override
    public void encodeString(String value) {
        sink.accept(value);
    }

    @Override
    public void encodeInt(int value) {
        sink.accept((long) value);
    }

    @Override
    public void encodeLong(long value) {
        sink.accept(value);
    }

    @Override
    public void encodeDouble(double value) {
        sink.accept(value);
    }

    @Override
    public void encodeBoolean(boolean value) {
        sink.accept(value);
    }

    private final class Structure implements b {
        private final Consumer<Object> list;
        private final Map<String, Object> map;

        Structure(Consumer<Object> list, Map<String, Object> map) {
            this.list = list;
            this.map = map;
        }

        private void put(SerialDescriptor descriptor, int index, Object value) {
            if (list != null) {
                list.accept(value);
            } else {
                map.put(descriptor.getElementName(index), value);
            }
        }

        private Encoder element(SerialDescriptor descriptor, int index) {
            return new JsonTreeEncoder(value -> put(descriptor, index, value), encodeDefaults);
        }

        @Override
        public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
            put(descriptor, index, value);
        }

        @Override
        public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
            put(descriptor, index, (long) value);
        }

        @Override
        public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
            put(descriptor, index, value);
        }

        @Override
        public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
            put(descriptor, index, value);
        }

        @Override
        public void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
            serializer.serialize(element(descriptor, index), value);
        }

        @Override
        public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
            if (value == null) {
                put(descriptor, index, null);
            } else {
                serializer.serialize(element(descriptor, index), value);
            }
        }

        @Override
        public void endStructure(SerialDescriptor descriptor) {
        }

        @Override
        public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
            return encodeDefaults;
        }
    }
}
