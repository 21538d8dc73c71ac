/*
 * Carries a single required reason string, built directly by the one-argument constructor or
 * decoded through the nested $serializer. Decoding reads element 0 into a local, sets bit 0 of
 * seen and passes both to the two-argument constructor, which rejects input without a reason.
 * Encoding always writes the reason, with no default check.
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
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import unnamed.StringHelpers;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;

public final class ReportRequest {
    public static final Companion Companion = new Companion();
    public final String reason;

    // Bit 0 of seen is set when the reason was present in the input.
    public ReportRequest(String reason, int seen) {
        // A missing reason leads to SerializationErrors.throwMissingFields with required mask 1;
        // the throw null keeps the branch from reaching the assignment.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportRequest)) {
            return false;
        }
        ReportRequest request = (ReportRequest) other;
        if (!Intrinsics.areEqual(reason, request.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the reason alone, the only field equals compares.
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("ReportRequest(reason=", reason, ")");
    }

    /**
     * Direct construction skips the seen check, so it accepts whatever reason the caller passes.
     */
    public ReportRequest(String reason) {
        this.reason = reason;
    }

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.belvobex.app.data.leaderboard.ReportRequest", INSTANCE, 1);
            // false marks reason as required, agreeing with the constructor's bit 0 check.
            generated.addElement("reason", false);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final ReportRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String reason = null;
            int reading = 1;
            int seen = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 ends the loop; only index 0 is known, and anything else throws
                // UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated reason overwrites the earlier one.
                    reason = input.decodeStringElement(descriptor, 0);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // Arguments go reason first, then seen, which is the order this constructor takes,
            // unlike the other mask-taking constructors here.
            return new ReportRequest(reason, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReportRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            b output = encoder.beginStructure(descriptor);
            // reason is written unconditionally since it has no default to compare against, then
            // the structure is closed.
            output.w(descriptor, 0, request.reason);
            output.x(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of another type fails the cast.
            serialize(encoder, (ReportRequest) value);
        }
    }

    // Kotlin callers write ReportRequest.serializer(), as for a Kotlin class.
    public static KSerializer<ReportRequest> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        /**
         * Returns the shared singleton, the same one the constructor uses for its descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
