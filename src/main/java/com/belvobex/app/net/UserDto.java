/*
 * Holds a user record of three nullable fields and converts it to and from serial form through the
 * nested $serializer. Every field defaults to null. The mask constructor stores null for any field
 * whose seen bit is clear, and serialize skips a null field unless output.y(descriptor) is true.
 * Since null is also the default, an element decoded as an explicit null and an element left out
 * give equal objects.
 */
package com.belvobex.app.net;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.FishingUiUtils;
import unnamed.GeneratedSerializer;
import unnamed.ModularMath;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializerArrays;
import unnamed.StringSerializer;
import unnamed.SynthesizedSerializer;
import unnamed.UnknownFieldException;

public final class UserDto {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String phoneMasked;
    /**
     * A boxed Boolean, so it has three states: true, false and null when absent.
     */
    public final Boolean created;

    // Used by the deserializer: each bit of seen marks a field present in the input, missing fields stay null.
    public UserDto(int seen, String id, String phoneMasked, Boolean created) {
        // Bits 1, 2 and 4 map to id, phoneMasked and created, in that order.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.phoneMasked = null;
        } else {
            this.phoneMasked = phoneMasked;
        }
        if ((seen & 4) == 0) {
            this.created = null;
            return;
        }
        this.created = created;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares id, phoneMasked and created in turn through ModularMath.areEqual and returns at
        // the first mismatch.
        if (this == other) {
            return true;
        } else if (!(other instanceof UserDto)) {
            return false;
        } else if (!ModularMath.areEqual(this.id, ((UserDto)other).id)) {
            return false;
        } else if (!ModularMath.areEqual(this.phoneMasked, ((UserDto)other).phoneMasked)) {
            return false;
        } else {
            return ModularMath.areEqual(this.created, ((UserDto)other).created);
        }
    }

    @Override
    public final int hashCode() {
        // createdHash starts at 0 so a null created needs no else branch, and a null id or
        // phoneMasked also counts as 0. Example: id "a" (hash 97) with the others null gives
        // (97*31+0)*31+0 = 93217.
        int createdHash = 0;
        int idHash;
        if (this.id == null) {
            idHash = 0;
        } else {
            idHash = this.id.hashCode();
        }

        int phoneMaskedHash;
        if (this.phoneMasked == null) {
            phoneMaskedHash = 0;
        } else {
            phoneMaskedHash = this.phoneMasked.hashCode();
        }

        if (this.created != null) {
            createdHash = this.created.hashCode();
        }

        return ((idHash * 31 + phoneMaskedHash) * 31) + createdHash;
    }

    @Override
    public final String toString() {
        return "UserDto(id=" + this.id + ", phoneMasked=" + this.phoneMasked + ", created=" + this.created + ")";
    }

    @SynthesizedSerializer
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.belvobex.app.net.UserDto", INSTANCE, 3);
            // All three elements are flagged true, in the index order used by the seen bits.
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("phoneMasked", true);
            serialDescriptor.addElement("created", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every element's serializer goes through FishingUiUtils.wrapNullable, which matches
            // the nullable decode calls in deserialize.
            return new KSerializer[]{FishingUiUtils.wrapNullable(stringSerializer), FishingUiUtils.wrapNullable(stringSerializer), FishingUiUtils.wrapNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final UserDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            byte seen = 0;
            String id = null;
            String phoneMasked = null;
            Boolean created = null;
            boolean reading = true;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Nested checks: index 0 reads id, 1 reads phoneMasked, 2 reads created, and
                    // any other index except -1 raises UnknownFieldException.
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }

                            // The previous created is passed along, and it is null unless created
                            // appeared earlier in the input.
                            created = (Boolean)input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, created);
                            seen = (byte)(seen | 4);
                        } else {
                            phoneMasked = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, phoneMasked);
                            seen = (byte)(seen | 2);
                        }
                    } else {
                        id = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seen = (byte)(seen | 1);
                    }
                }
            }

            input.endStructure(descriptor);
            // Example: input with only created=true gives seen=4, so id and phoneMasked stay null
            // and created is true.
            return new UserDto(seen, id, phoneMasked, created);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UserDto obj) {
            Boolean created = obj.created;
            String phoneMasked = obj.phoneMasked;
            String id = obj.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(descriptor);
            // Each field is written only when it is non-null or output.y(descriptor) is true. u
            // receives the bare StringSerializer or BooleanSerializer, not the wrapped ones from
            // childSerializers.
            if (output.y(descriptor) || id != null) {
                output.u(descriptor, 0, StringSerializer.INSTANCE, id);
            }

            if (output.y(descriptor) || phoneMasked != null) {
                output.u(descriptor, 1, StringSerializer.INSTANCE, phoneMasked);
            }

            if (output.y(descriptor) || created != null) {
                output.u(descriptor, 2, BooleanSerializer.INSTANCE, created);
            }

            output.x(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface; an argument that is not a UserDto fails the cast
            // with ClassCastException.
            serialize(encoder, (UserDto) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the same singleton $serializer.INSTANCE.
            return $serializer.INSTANCE;
        }
    }
}
