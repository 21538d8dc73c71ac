/*
 * Wraps an image to send for identification as a Base64 string plus a MIME type, with its
 * serializer. Code building a request uses the one-argument constructor, which fixes mime to
 * "image/jpeg". The serializer path instead goes through the int-first constructor, which takes
 * mime from the input and requires both fields. Both fields are always written, imageBase64 then
 * mime, and deserialization records each with a mask bit before handing over. Companion.serializer
 * returns the shared INSTANCE.
 */
package com.belvobex.app.net;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringSerializer;
import unnamed.SerializationErrors;
import unnamed.PluginSerializer;
import unnamed.SerializerArrays;
import unnamed.UnknownFieldException;
import unnamed.GeneratedSerializerMarker;
import unnamed.StructureDecoder;
import unnamed.PluginGeneratedSerialDescriptor;

public final class IdentifyRequest {
    public final String imageBase64;
    public final String mime;

    public static final Companion Companion = new Companion();

    /**
     * The caller cannot choose the MIME type here: every request made this way reports
     * "image/jpeg", whatever imageBase64 holds.
     */
    public IdentifyRequest(String imageBase64) {
        this.imageBase64 = imageBase64;
        this.mime = "image/jpeg";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentifyRequest)) {
            return false;
        }
        IdentifyRequest that = (IdentifyRequest) other;
        if (!Intrinsics.areEqual(this.imageBase64, that.imageBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, that.mime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Neither field is null-checked; the result is imageBase64.hashCode() * 31 +
        // mime.hashCode().
        int result = this.imageBase64.hashCode();
        int result2 = result * 31;
        int result_2 = result2 + this.mime.hashCode();
        return result_2;
    }

    @Override
    public final String toString() {
        return "IdentifyRequest(imageBase64=" + imageBase64 + ", mime=" + mime + ")";
    }

    @GeneratedSerializerMarker
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;

        private static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.belvobex.app.net.IdentifyRequest", instance, 2);
            // Both elements are marked false, unlike the optional fields of the other DTOs, and
            // the constructor's mask 3 enforces this.
            pluginGeneratedSerialDescriptor.addElement("imageBase64", false);
            pluginGeneratedSerialDescriptor.addElement("mime", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final void serialize(Encoder encoder, IdentifyRequest value) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(descriptor2);
            String str = value.imageBase64;
            String str2 = value.mime;
            // There is no default skipping: both strings go to w unconditionally, imageBase64 at
            // index 0 and mime at index 1.
            output.w(descriptor2, 0, str);
            output.w(descriptor2, 1, str2);
            output.x(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IdentifyRequest) value);
        }

        @Override
        public final IdentifyRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor2);
            String str = null;
            String str2 = null;
            boolean cont = true;
            // Bit 1 marks imageBase64 and bit 2 marks mime; the constructor checks both together.
            int seenMask = 0;
            while (cont) {
                int index = input.k(descriptor2);
                if (index == -1) {
                    cont = false;
                } else if (index == 0) {
                    str = input.h(descriptor2, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    str2 = input.h(descriptor2, 1);
                    seenMask |= 2;
                } else {
                    // An index other than 0 or 1 throws UnknownFieldException with that index.
                    throw new UnknownFieldException(index);
                }
            }
            input.l(descriptor2);
            return new IdentifyRequest(seenMask, str, str2);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer: the bits of i mark which fields were present; both are required.
    public IdentifyRequest(int i, String str, String str2) {
        // Both bits must be set, so i & 3 has to equal 3. Mask 1 (mime missing) or mask 2 reaches
        // SerializationErrors.throwMissingFieldException, and the fields are never assigned.
        if (3 != (i & 3)) {
            SerializationErrors.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.imageBase64 = str;
        // Unlike the one-argument constructor, mime comes from the input, so a decoded request may
        // carry a type other than "image/jpeg".
        this.mime = str2;
    }
}
