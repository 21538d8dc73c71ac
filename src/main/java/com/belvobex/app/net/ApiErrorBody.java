/*
 * Models the body of an API error: a code, a message, an optional remaining count and an optional
 * nextResetAt value, read and written with kotlinx.serialization. Every field is optional.
 * deserialize records which indices arrived in a bit mask, and the constructor substitutes empty
 * strings for code and message and null for remaining and nextResetAt. serialize mirrors this by
 * omitting any field equal to its default unless the writer's check on desc returns true.
 */
package com.belvobex.app.net;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.b;

import unnamed.StringCodec;
import unnamed.SpacerKt;
import unnamed.FishingUiUtils;
import unnamed.PluginSerializer;
import unnamed.CloseablesKt;
import unnamed.UnknownIndexException;
import unnamed.PluginGenerated;
import unnamed.ModularMath;
import unnamed.HashUtils;
import unnamed.StructureDecoder;
import unnamed.IntCodec;
import unnamed.GeneratedDescriptor;

public final class ApiErrorBody {
    public static final Companion Companion = new Companion();
    public final String code;
    public final String message;
    /**
     * Declared before remaining, but its descriptor index is 3 and remaining's is 2. The
     * constructor and the serializer follow descriptor order.
     */
    public final String nextResetAt;
    public final Integer remaining;

    /**
     * Parameters follow descriptor order: code, message, remaining, nextResetAt. Example: seen = 5
     * (bits 0 and 2) keeps the passed code and remaining, and sets message to the empty string and
     * nextResetAt to null.
     */
    public ApiErrorBody(int seen, String code, String message, Integer remaining, String nextResetAt) {
        // Fields missing from the input fall back to their defaults
        if ((seen & 1) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.remaining = null;
        } else {
            this.remaining = remaining;
        }
        if ((seen & 8) == 0) {
            this.nextResetAt = null;
        } else {
            this.nextResetAt = nextResetAt;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiErrorBody)) return false;
        ApiErrorBody body = (ApiErrorBody) other;
        if (!ModularMath.areEqual(this.code, body.code)) return false;
        if (!ModularMath.areEqual(this.message, body.message)) return false;
        if (!ModularMath.areEqual(this.remaining, body.remaining)) return false;
        if (!ModularMath.areEqual(this.nextResetAt, body.nextResetAt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // code is dereferenced directly and must be non-null. Null remaining or nextResetAt
        // contributes 0, so a body with both null hashes from code and message alone.
        int hash = HashUtils.mixString(this.code.hashCode() * 31, 31, this.message);
        Integer num = this.remaining;
        int hashCode = (hash + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.nextResetAt;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return SpacerKt.builderOf("ApiErrorBody(code=", this.code, ", message=", this.message, ", remaining=").append(this.remaining)
                .append(", nextResetAt=").append(this.nextResetAt).append(")").toString();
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
         * Initialized ahead of the static block because static initializers run in textual order
         * and the descriptor constructor receives INSTANCE. Moving this line below the block would
         * pass null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.belvobex.app.net.ApiErrorBody", INSTANCE, 4);
            // All four elements are added with true, matching the constructor's defaults for
            // absent fields.
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("remaining", true);
            pluginGeneratedSerialDescriptor.addElement("nextResetAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringCodec stringCodec = StringCodec.INSTANCE;
            // Indices 2 and 3 are wrapped with FishingUiUtils.nullable, matching the readNullable
            // calls in deserialize.
            return new KSerializer[]{stringCodec, stringCodec, FishingUiUtils.wrapNullable(IntCodec.INSTANCE), FishingUiUtils.wrapNullable(stringCodec)};
        }

        @Override
        public final ApiErrorBody deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            StructureDecoder reader = decoder.a(desc);
            int seen = 0;
            String code = null;
            String message = null;
            Integer remaining = null;
            String nextResetAt = null;
            boolean reading = true;
            while (reading) {
                int index = reader.readIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = reader.readString(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    message = reader.readString(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The current value is passed back, so the first read starts from null and a
                    // repeated index starts from the earlier value.
                    remaining = (Integer) reader.readNullable(desc, 2, IntCodec.INSTANCE, remaining);
                    seen |= 4;
                } else if (index != 3) {
                    throw new UnknownIndexException(index);
                } else {
                    nextResetAt = (String) reader.readNullable(desc, 3, StringCodec.INSTANCE, nextResetAt);
                    seen |= 8;
                }
            }
            reader.finish(desc);
            return new ApiErrorBody(seen, code, message, remaining, nextResetAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ApiErrorBody) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CloseablesKt.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, ApiErrorBody obj) {
            SerialDescriptor desc = descriptor;
            b writer = encoder.a(desc);
            // code is skipped when it equals the empty-string default and the check on desc is
            // false. message follows the same rule.
            if (writer.y(desc) || !ModularMath.areEqual(obj.code, "")) {
                writer.w(desc, 0, obj.code);
            }
            if (writer.y(desc) || !ModularMath.areEqual(obj.message, "")) {
                writer.w(desc, 1, obj.message);
            }
            // The nullable fields compare against null instead, and each is passed with its
            // element serializer.
            if (writer.y(desc) || obj.remaining != null) {
                writer.u(desc, 2, IntCodec.INSTANCE, obj.remaining);
            }
            if (writer.y(desc) || obj.nextResetAt != null) {
                writer.u(desc, 3, StringCodec.INSTANCE, obj.nextResetAt);
            }
            writer.x(desc);
        }
    }
}
