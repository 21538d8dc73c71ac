/*
 * Describes the outcome of a submission as an id plus status and message strings, converted
 * through the nested $serializer. Decoding collects each element into a local, sets bit 1, 2 or 4
 * of seen for indices 0, 1 and 2, and hands the mask to the constructor. The constructor requires
 * id and turns an absent status or message into an empty string. Encoding always writes id and
 * writes status and message only when the output's y check is true or they are non-empty, so the
 * empty-string default on both sides stays in step.
 */
package com.belvobex.app.data.leaderboard;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.b;

import unnamed.CompositeDecoder;
import unnamed.GeneratedCode;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.MathUtils;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import unnamed.StringHelpers;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

public final class SubmissionDto {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String status;
    public final String message;

    // Bit n of seen is set when the property with index n was present in the input.
    public SubmissionDto(int seen, String id, String status, String message) {
        // Bit 0 is id; without it SerializationErrors.throwMissingFields receives the mask and
        // required mask 1, and the throw null means the assignments below are never reached.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // For example, seen = 0b101 keeps the decoded message but leaves status as an empty
        // string.
        if ((seen & 2) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((seen & 4) == 0) {
            this.message = "";
            return;
        }
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmissionDto)) {
            return false;
        }
        SubmissionDto dto = (SubmissionDto) other;
        if (!Intrinsics.areEqual(id, dto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, dto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, dto.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id and status through MathUtils.combineHash with multiplier 31, then adds
        // message's hash without a further multiply, covering the same three fields equals
        // compares.
        int hash = MathUtils.combineHash(id.hashCode() * 31, 31, status);
        return message.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Produces SubmissionDto(id=..., status=..., message=...) with fields in declaration
        // order.
        return StringHelpers.appendAndBuild(
                StringHelpers.newBuilder("SubmissionDto(id=", id, ", status=", status, ", message="), message, ")");
    }

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.belvobex.app.data.leaderboard.SubmissionDto", INSTANCE, 3);
            // Only id is marked non-optional, matching the constructor's required bit; indices 0
            // to 2 are those the decode loop and serialize use.
            generated.addElement("id", false);
            generated.addElement("status", true);
            generated.addElement("message", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public final SubmissionDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String id = null;
            int reading = 1;
            int seen = 0;
            String status = null;
            String message = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // The nested ifs test -1, then 0, 1 and 2 in turn. An index past 2 throws
                // UnknownFieldException, and a repeated element overwrites its earlier value.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            message = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        status = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // The structure is closed before construction, so a missing id is reported after all
            // input for this object has been read.
            input.endStructure(descriptor);
            return new SubmissionDto(seen, id, status, message);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SubmissionDto dto) {
            SerialDescriptor descriptor = $serializer.descriptor;
            b output = encoder.beginStructure(descriptor);
            String id = dto.id;
            String message = dto.message;
            String status = dto.status;
            // id is always written, as it has no default.
            output.w(descriptor, 0, id);
            // An empty status or message is left out unless the output's y check is true; decoding
            // then restores the same empty string.
            if (output.y(descriptor) || !Intrinsics.areEqual(status, "")) {
                output.w(descriptor, 1, status);
            }
            if (output.y(descriptor) || !Intrinsics.areEqual(message, "")) {
                output.w(descriptor, 2, message);
            }
            output.x(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge used through the interface; other types fail the cast.
            serialize(encoder, (SubmissionDto) value);
        }
    }

    public static final class Companion {
        /**
         * Returns the singleton that the constructor also asks for its descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
