/* The bundled species_cn.json: its version and its species entries, both required. */
package com.belvobex.app.core.species;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.b;

import unnamed.CompositeDecoder;
import unnamed.GeneratedSerializer;
import unnamed.ListCodec;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.UnknownFieldException;

public final class SpeciesFile {
    /**
     * Gives callers the generated serializer, for example to decode the whole file.
     */
    public static final Companion Companion = new Companion();
    public final int version;
    public final List<SpeciesDto> species;

    public SpeciesFile(int seen, int version, List<SpeciesDto> species) {
        // Mask 3 covers both elements: a file with only version gives seen 1 and throws.
        if ((seen & 3) != 3) {
            SerializationErrors.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.version = version;
        this.species = species;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SpeciesFile> {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor =
                new PluginGeneratedSerialDescriptor("com.belvobex.app.core.species.SpeciesFile", INSTANCE, 2);
        /**
         * Built once and shared by childSerializers, deserialize and serialize.
         */
        private static final ListCodec speciesList = new ListCodec(SpeciesDto.$serializer.INSTANCE);

        static {
            descriptor.addElement("version", false);
            descriptor.addElement("species", false);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns a new array on each call, in element order: version, then species.
            return new KSerializer[]{unnamed.IntSerializer.INSTANCE, speciesList};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SpeciesFile deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // These defaults reach the constructor only when a field is missing, and then the
            // constructor throws.
            int version = 0;
            List species = null;
            int seen = 0;
            for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
                if (index == 0) {
                    // version is an int, so it is read directly rather than through a serializer.
                    version = input.decodeIntElement(descriptor, 0);
                } else if (index == 1) {
                    // The previous list is passed in, so a repeated species key is decoded again
                    // with it.
                    species = (List) input.decodeSerializableElement(descriptor, 1, speciesList, species);
                } else {
                    // Any index other than the two elements throws.
                    throw new UnknownFieldException(index);
                }
                // Sets bit 0 for version and bit 1 for species, the bits the constructor's mask
                // checks.
                seen |= 1 << index;
            }
            input.endStructure(descriptor);
            return new SpeciesFile(seen, version, species);
        }

        @Override
        public void serialize(Encoder encoder, SpeciesFile value) {
            b output = encoder.beginStructure(descriptor);
            // Writes version, then species, at the same indices deserialize reads.
            output.encodeIntElement(descriptor, 0, value.version);
            output.encodeSerializableElement(descriptor, 1, speciesList, value.species);
            output.endStructure(descriptor);
        }
    }
}
