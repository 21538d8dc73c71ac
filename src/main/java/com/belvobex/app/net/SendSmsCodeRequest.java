/*
 * Wraps a single phone string for a request and converts it to and from serial form through the
 * nested $serializer. Unlike the other types here, phone is a required element. Its descriptor
 * flag is false, and deserialize passes the seen mask to a constructor that rejects input without
 * phone. serialize always writes phone, with no default check.
 */
package com.belvobex.app.net;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Compose;
import unnamed.CompositeDecoder;
import unnamed.GeneratedSerializer;
import unnamed.ModularMath;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializerArrays;
import unnamed.StringSerializer;
import unnamed.SynthesizedSerializer;
import unnamed.UnknownFieldException;

public final class SendSmsCodeRequest {
    public static final Companion Companion = new Companion();
    public final String phone;

    /**
     * Constructor for building a request in code; it stores phone as given.
     */
    public SendSmsCodeRequest(String phone) {
        this.phone = phone;
    }

    // Used by the deserializer: phone is required, so a missing bit in seen fails.
    public SendSmsCodeRequest(String phone, int seen) {
        // Bit 1 stands for phone. Without it, Compose.throwMissingFieldException is called with
        // the mask, the required bit 1 and the descriptor. The following throw null ensures the
        // constructor never finishes with phone unassigned.
        if (1 != (seen & 1)) {
            Compose.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SendSmsCodeRequest)) {
            return false;
        } else {
            return ModularMath.areEqual(this.phone, ((SendSmsCodeRequest)other).phone);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is phone's own hash code, which fits equals comparing phone alone.
        return this.phone.hashCode();
    }

    @Override
    public final String toString() {
        return "SendSmsCodeRequest(phone=" + this.phone + ")";
    }

    @SynthesizedSerializer
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.belvobex.app.net.SendSmsCodeRequest", INSTANCE, 1);
            // The false flag sets phone apart from the optional elements of the other types and
            // matches the missing-field check in the mask constructor.
            serialDescriptor.addElement("phone", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SendSmsCodeRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            byte seen = 0;
            String phone = null;
            boolean reading = true;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // Only indices -1 and 0 are accepted. A repeated phone keeps the last value read.
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }

                    phone = input.decodeStringElement(descriptor, 0);
                    seen = (byte)(seen | 1);
                }
            }

            input.endStructure(descriptor);
            // The arguments here are phone first and then the mask, the reverse of the mask
            // constructors in the other types.
            return new SendSmsCodeRequest(phone, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SendSmsCodeRequest obj) {
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(descriptor);
            // Always written, because decoding fails without this element.
            output.w(descriptor, 0, obj.phone);
            output.x(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface; an argument that is not a SendSmsCodeRequest fails
            // the cast with ClassCastException.
            serialize(encoder, (SendSmsCodeRequest) o);
        }
    }

    // Kotlin callers write SendSmsCodeRequest.serializer(), as for a Kotlin class.
    public static KSerializer<SendSmsCodeRequest> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
