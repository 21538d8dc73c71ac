/*
 * Holds a phone number and a verification code as an immutable value, together with the serializer
 * that turns it into and out of a two-field structure. The serializer's deserialize reads fields
 * in any order and records each one in a bitmask. It passes that mask to the mask-checking
 * constructor, which rejects the object unless both fields arrived. serialize always writes both
 * fields, phone first, through the same descriptor, and the companion hands out the single
 * serializer instance.
 */
package com.belvobex.app.net;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.GeneratedDescriptor;
import unnamed.ObjectChecks;
import unnamed.PluginSerializer;
import unnamed.RuntimeChecks;
import unnamed.SharedUtils;
import unnamed.StringConcat;
import unnamed.StringValueSerializer;
import unnamed.StructureDecoder;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldError;

public final class VerifySmsCodeRequest {
    public static final Companion Companion = new Companion();
    public final String phone;
    public final String code;

    // Used by the serializer; "seen" holds one bit per decoded field.
    public VerifySmsCodeRequest(int seen, String phone, String code) {
        // Bit 0 marks phone and bit 1 marks code, so both present gives 3. A structure with only
        // phone yields seen = 1, and 1 & 3 = 1, so construction stops with the missing-field
        // check, which is given seen, the expected mask 3 and the descriptor.
        if (3 != (seen & 3)) {
            RuntimeChecks.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.phone = phone;
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerifySmsCodeRequest)) {
            return false;
        }
        VerifySmsCodeRequest request = (VerifySmsCodeRequest) o;
        if (!ObjectChecks.areEqual(phone, request.phone)) {
            return false;
        }
        if (!ObjectChecks.areEqual(code, request.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes as phone * 31 + code, so objects equal under equals hash
        // alike; hashes 2 and 5 give 67.
        int result = phone.hashCode() * 31;
        return code.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("VerifySmsCodeRequest(phone=", phone, ", code=", code, ")");
    }

    /**
     * Direct constructor for callers; it skips the presence check, which applies only on the
     * decoding path.
     */
    public VerifySmsCodeRequest(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    @SynthesizedDeclaration
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Elements are indexed in the order added, phone at 0 and code at 1, and deserialize
            // and serialize both rely on those indices, so reordering these calls swaps the
            // fields. The false flag marks each element as required.
            GeneratedDescriptor generated = new GeneratedDescriptor("com.belvobex.app.net.VerifySmsCodeRequest", INSTANCE, 2);
            generated.addElement("phone", false);
            generated.addElement("code", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both slots use the string serializer, one per element index.
            serializers[1] = serializers[0] = StringValueSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final VerifySmsCodeRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor);
            String phone = null;
            boolean reading = true;
            int seen = 0;
            String code = null;
            // Loops until decodeElementIndex returns -1, the end of the structure. A repeated
            // field overwrites the earlier value and sets the same bit again, and any index other
            // than 0 or 1 aborts with UnknownFieldError.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldError(index);
                        }
                        code = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    phone = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            // The structure is ended before construction, and only then is the presence mask
            // checked.
            input.endStructure(descriptor);
            return new VerifySmsCodeRequest(seen, phone, code);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VerifySmsCodeRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, request.phone);
            output.encodeStringElement(descriptor, 1, request.code);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SharedUtils.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (VerifySmsCodeRequest) o);
        }
    }

    // Kotlin callers write VerifySmsCodeRequest.serializer(), as for a Kotlin class.
    public static KSerializer<VerifySmsCodeRequest> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
