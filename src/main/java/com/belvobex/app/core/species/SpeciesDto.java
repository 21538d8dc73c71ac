/*
 * One entry of species_cn.json as read, before AppContainer resolves the water type, rarity and
 * protection level keys and checks it. Every field is required but aliases, which defaults to none.
 */
package com.belvobex.app.core.species;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.b;

import unnamed.CompositeDecoder;
import unnamed.DoubleSerializer;
import unnamed.EmptyList;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.ListCodec;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

/**
 * Keeps waterType, rarity and protectionLevel as plain strings; nothing here checks their values.
 */
public final class SpeciesDto {
    public final String id;
    public final int number;
    public final String name;
    public final List<String> aliases;
    public final List<String> pinyin;
    public final String scientificName;
    public final String waterType;
    public final String rarity;
    public final double lwA;
    public final double lwB;
    public final double commonLength;
    public final double maxLength;
    public final double maxWeight;
    public final String protectionLevel;
    public final String description;

    /**
     * Takes the bit set of the elements the decoder saw and the values indexed like the
     * descriptor. It throws before assigning anything when a required bit is clear.
     */
    public SpeciesDto(int seen, Object[] values) {
        // Bit 3 (aliases) is the only optional element.
        if ((seen & 0x7ff7) != 0x7ff7) {
            // For example, an entry without pinyin gives seen 0x7fe7, which differs from the mask,
            // so this throws.
            SerializationErrors.throwMissingFieldException(seen, 0x7ff7, $serializer.INSTANCE.getDescriptor());
        }
        this.id = (String) values[0];
        this.number = (Integer) values[1];
        this.name = (String) values[2];
        // Checks the seen bit rather than values[3], so an entry without aliases gets the shared
        // empty list.
        this.aliases = (seen & 8) == 0 ? (List) EmptyList.INSTANCE : (List<String>) values[3];
        this.pinyin = (List<String>) values[4];
        this.scientificName = (String) values[5];
        this.waterType = (String) values[6];
        this.rarity = (String) values[7];
        this.lwA = (Double) values[8];
        this.lwB = (Double) values[9];
        this.commonLength = (Double) values[10];
        this.maxLength = (Double) values[11];
        this.maxWeight = (Double) values[12];
        this.protectionLevel = (String) values[13];
        this.description = (String) values[14];
    }

    public static final class $serializer implements GeneratedSerializer<SpeciesDto> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * The fifteen element indices here, the names, the children and the constructor's values
         * must stay in the same order, because each cast in the constructor relies on it.
         */
        private static final PluginGeneratedSerialDescriptor descriptor =
                new PluginGeneratedSerialDescriptor("com.belvobex.app.core.species.SpeciesDto", INSTANCE, 15);
        private static final KSerializer[] children;

        static {
            String[] names = {"id", "number", "name", "aliases", "pinyin", "scientificName", "waterType", "rarity", "lwA",
                    "lwB", "commonLength", "maxLength", "maxWeight", "protectionLevel", "description"};
            for (String name : names) {
                // Only aliases is marked optional, which matches the constructor's mask.
                descriptor.addElement(name, name.equals("aliases"));
            }
            KSerializer text = StringSerializer.INSTANCE;
            KSerializer number = DoubleSerializer.INSTANCE;
            KSerializer texts = new ListCodec(text);
            // Index 1 is the only int; indices 8 to 12 are doubles, 3 and 4 are lists of strings,
            // and the rest are strings.
            children = new KSerializer[]{text, IntSerializer.INSTANCE, text, texts, texts, text, text, text, number,
                    number, number, number, number, text, text};
        }

        @Override
        public KSerializer[] childSerializers() {
            return children;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SpeciesDto deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object[] values = new Object[15];
            int seen = 0;
            // Reads elements in whatever order the decoder reports them, until it returns -1.
            for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
                // An index outside 0 to 14 would overrun values and the seen mask, so it throws.
                if (index < 0 || index >= 15) {
                    throw new UnknownFieldException(index);
                }
                // A key seen twice is decoded again with the earlier value passed in, and the slot
                // takes the result.
                values[index] = input.decodeSerializableElement(descriptor, index, children[index], values[index]);
                // For example, lwA at index 8 sets 0x100.
                seen |= 1 << index;
            }
            input.endStructure(descriptor);
            return new SpeciesDto(seen, values);
        }

        @Override
        public void serialize(Encoder encoder, SpeciesDto value) {
            // Writes all fifteen elements in descriptor order, aliases included even when the list
            // is empty.
            Object[] values = {value.id, value.number, value.name, value.aliases, value.pinyin, value.scientificName,
                    value.waterType, value.rarity, value.lwA, value.lwB, value.commonLength, value.maxLength,
                    value.maxWeight, value.protectionLevel, value.description};
            b output = encoder.beginStructure(descriptor);
            for (int index = 0; index < 15; index++) {
                output.encodeSerializableElement(descriptor, index, children[index], values[index]);
            }
            output.endStructure(descriptor);
        }
    }
}
