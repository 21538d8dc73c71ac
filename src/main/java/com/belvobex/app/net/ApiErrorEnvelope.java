/*
 * Wraps an optional ApiErrorBody under the key error and converts it with kotlinx.serialization.
 * deserialize reads index 0 as a nullable ApiErrorBody and records its presence in a mask. The
 * constructor turns an absent field into null, so a missing error and an explicit null give equal
 * envelopes. serialize skips the field when it is null unless the writer's check on desc returns
 * true.
 */
package com.belvobex.app.net;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.b;

import unnamed.FishingUiUtils;
import unnamed.PluginSerializer;
import unnamed.CloseablesKt;
import unnamed.UnknownIndexException;
import unnamed.PluginGenerated;
import unnamed.ModularMath;
import unnamed.StructureDecoder;
import unnamed.GeneratedDescriptor;

public final class ApiErrorEnvelope {
    public static final Companion Companion = new Companion();
    public final ApiErrorBody error;

    /**
     * Bit 0 of seen marks whether error was read; with seen = 0 any passed body is ignored.
     */
    public ApiErrorEnvelope(int seen, ApiErrorBody apiErrorBody) {
        // The error field is optional and defaults to null
        if ((seen & 1) == 0) {
            this.error = null;
        } else {
            this.error = apiErrorBody;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiErrorEnvelope)) return false;
        ApiErrorEnvelope envelope = (ApiErrorEnvelope) other;
        if (!ModularMath.areEqual(this.error, envelope.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        ApiErrorBody apiErrorBody = this.error;
        // A null error hashes to 0, consistent with equals treating two null errors as equal.
        return apiErrorBody == null ? 0 : apiErrorBody.hashCode();
    }

    @Override
    public final String toString() {
        // A null error appears as error=null through string concatenation.
        return "ApiErrorEnvelope(error=" + this.error + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @PluginGenerated
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        /**
         * Declared ahead of the static block so INSTANCE is already set when it is passed to the
         * descriptor constructor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.belvobex.app.net.ApiErrorEnvelope", INSTANCE, 1);
            // Added with true, in line with the null default in the constructor.
            pluginGeneratedSerialDescriptor.addElement("error", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper around ApiErrorBody's serializer mirrors the readNullable call
            // in deserialize.
            return new KSerializer[]{FishingUiUtils.wrapNullable(ApiErrorBody.$serializer.INSTANCE)};
        }

        @Override
        public final ApiErrorEnvelope deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            StructureDecoder reader = decoder.a(desc);
            ApiErrorBody apiErrorBody = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = reader.readIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownIndexException(index);
                } else {
                    // Passing the prior value means a repeated error key is read with the earlier
                    // body available rather than null.
                    apiErrorBody = (ApiErrorBody) reader.readNullable(desc, 0, ApiErrorBody.$serializer.INSTANCE, apiErrorBody);
                    seen |= 1;
                }
            }
            reader.finish(desc);
            return new ApiErrorEnvelope(seen, apiErrorBody);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ApiErrorEnvelope) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CloseablesKt.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, ApiErrorEnvelope obj) {
            SerialDescriptor desc = descriptor;
            b writer = encoder.a(desc);
            // A null error is left out unless the check on desc is true; a non-null error is
            // always passed with ApiErrorBody's serializer.
            if (writer.y(desc) || obj.error != null) {
                writer.u(desc, 0, ApiErrorBody.$serializer.INSTANCE, obj.error);
            }
            writer.x(desc);
        }
    }
}
