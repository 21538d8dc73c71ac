/*
 * Wraps a single SubmissionDto as the response to a submission and decodes it through
 * kotlinx.serialization. The only constructor takes the presence mask, so instances normally come
 * from deserialize. deserialize reads index 0 through SubmissionDto's own serializer, and the
 * constructor then rejects a response that lacks it. Equality, hashing and text all delegate to
 * the nested SubmissionDto.
 */
package com.belvobex.app.data.leaderboard;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.b;

import unnamed.ResultUnwrapper;
import unnamed.PluginSerializer;
import unnamed.CloseablesKt;
import unnamed.UnknownIndexException;
import unnamed.PluginGenerated;
import unnamed.ModularMath;
import unnamed.StructureDecoder;
import unnamed.GeneratedDescriptor;

public final class SubmissionResponse {
    public static final Companion Companion = new Companion();
    public final SubmissionDto submission;

    /**
     * seen must have bit 0 set; with seen = 0, as for an empty object, construction fails. No
     * other constructor exists, so code that builds one directly must pass 1.
     */
    public SubmissionResponse(int seen, SubmissionDto submission) {
        // The submission field is required
        if (1 != (seen & 1)) {
            ResultUnwrapper.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Throws even if the call returns, so submission is never assigned after a failed
            // check.
            throw null;
        }
        this.submission = submission;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmissionResponse)) return false;
        SubmissionResponse r = (SubmissionResponse) other;
        if (!ModularMath.areEqual(submission, r.submission)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences submission directly, so it must be non-null here.
        return submission.hashCode();
    }

    @Override
    public final String toString() {
        return "SubmissionResponse(submission=" + submission + ")";
    }

    // Kotlin callers write SubmissionResponse.serializer(), as for a Kotlin class.
    public static KSerializer<SubmissionResponse> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @PluginGenerated
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.belvobex.app.data.leaderboard.SubmissionResponse", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("submission", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 uses SubmissionDto's serializer, the same instance used in deserialize and
            // serialize.
            return new KSerializer[]{SubmissionDto.$serializer.INSTANCE};
        }

        @Override
        public final SubmissionResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            StructureDecoder reader = decoder.a(desc);
            SubmissionDto submissionDto = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = reader.readIndex(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownIndexException(index);
                    }
                    // The previous value is passed back in, so a repeated index hands the earlier
                    // SubmissionDto to the reader instead of null.
                    submissionDto = (SubmissionDto) reader.readObject(desc, 0, SubmissionDto.$serializer.INSTANCE, submissionDto);
                    // Plain assignment is enough because there is only one bit to track.
                    seen = 1;
                }
            }
            reader.finish(desc);
            return new SubmissionResponse(seen, submissionDto);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SubmissionResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CloseablesKt.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, SubmissionResponse obj) {
            SerialDescriptor desc = descriptor;
            b writer = encoder.a(desc);
            // Always passes submission with SubmissionDto's serializer at index 0. There is no
            // default value, so nothing is skipped.
            writer.v(desc, 0, SubmissionDto.$serializer.INSTANCE, obj.submission);
            writer.x(desc);
        }
    }
}
