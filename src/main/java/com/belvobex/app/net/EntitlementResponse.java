/*
 * Carries an entitlement reply, which is a plan name plus optional expiry, payload and signature
 * strings, together with its serializer. Every field is optional: plan defaults to "free" and the
 * rest to null. Those defaults must agree in three places: the serializer's skip conditions, the
 * deserializer's seenMask, and the int-first constructor. Deserialization loops over element
 * indexes, sets one mask bit per field read, and passes the mask to the constructor, which
 * substitutes defaults for clear bits. Companion.serializer returns the shared INSTANCE.
 */
package com.belvobex.app.net;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringSerializer;
import unnamed.BuiltinSerializersKt;
import unnamed.PluginSerializer;
import unnamed.SerializerArrays;
import unnamed.UnknownFieldException;
import unnamed.GeneratedSerializerMarker;
import unnamed.StructureDecoder;
import unnamed.PluginGeneratedSerialDescriptor;

public final class EntitlementResponse {
    public final String plan;
    public final String expiresAt;
    public final String payload;
    public final String signature;

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntitlementResponse)) {
            return false;
        }
        EntitlementResponse that = (EntitlementResponse) other;
        // Each of the four fields is compared through Intrinsics.areEqual in declaration order, stopping at the
        // first mismatch.
        if (!Intrinsics.areEqual(this.plan, that.plan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, that.expiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, that.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, that.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // plan.hashCode() is called without a null check, whereas the other three fields add 0
        // when null. Each step multiplies by 31, so for plan "free" and all else null the result
        // is "free".hashCode() * 31 * 31 * 31.
        int result = this.plan.hashCode();
        int result2 = result * 31;
        String str = this.expiresAt;
        int result_2 = (result2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.payload;
        int result_3 = (result_2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.signature;
        int result_4 = result_3 + (str3 != null ? str3.hashCode() : 0);
        return result_4;
    }

    @Override
    public final String toString() {
        return "EntitlementResponse(plan=" + plan + ", expiresAt=" + expiresAt + ", payload=" + payload + ", signature=" + signature + ")";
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
            // Four elements, all marked true, in index order 0 plan, 1 expiresAt, 2 payload, 3
            // signature. This order is shared by serialize, deserialize, childSerializers and the
            // mask bits 1, 2, 4 and 8.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.belvobex.app.net.EntitlementResponse", instance, 4);
            pluginGeneratedSerialDescriptor.addElement("plan", true);
            pluginGeneratedSerialDescriptor.addElement("expiresAt", true);
            pluginGeneratedSerialDescriptor.addElement("payload", true);
            pluginGeneratedSerialDescriptor.addElement("signature", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final void serialize(Encoder encoder, EntitlementResponse value) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(descriptor2);
            String str = value.plan;
            String str2 = value.expiresAt;
            String str3 = value.payload;
            String str4 = value.signature;
            // plan is skipped when y is false and Intrinsics.areEqual(str, "free") holds, so the default is left
            // out and rebuilt by the constructor on reading; any other plan goes to w.
            if (output.y(descriptor2) || !Intrinsics.areEqual(str, "free")) {
                output.w(descriptor2, 0, str);
            }
            // The three nullable strings follow one pattern: each goes to u with StringSerializer.INSTANCE only when y
            // is true or the value is non-null.
            if (output.y(descriptor2) || str2 != null) {
                output.u(descriptor2, 1, StringSerializer.INSTANCE, str2);
            }
            if (output.y(descriptor2) || str3 != null) {
                output.u(descriptor2, 2, StringSerializer.INSTANCE, str3);
            }
            if (output.y(descriptor2) || str4 != null) {
                output.u(descriptor2, 3, StringSerializer.INSTANCE, str4);
            }
            output.x(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EntitlementResponse) value);
        }

        @Override
        public final EntitlementResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor2);
            // seenMask collects bit 1 for plan, 2 for expiresAt, 4 for payload and 8 for
            // signature. A reply with only plan and signature gives 1 | 8 = 9, and the constructor
            // then leaves expiresAt and payload null.
            int seenMask = 0;
            String str = null;
            String element = null;
            String element2 = null;
            String signature = null;
            boolean cont = true;
            while (cont) {
                int index = input.k(descriptor2);
                if (index == -1) {
                    cont = false;
                } else if (index == 0) {
                    str = input.h(descriptor2, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    element = (String) input.n(descriptor2, 1, StringSerializer.INSTANCE, element);
                    seenMask |= 2;
                } else if (index == 2) {
                    element2 = (String) input.n(descriptor2, 2, StringSerializer.INSTANCE, element2);
                    seenMask |= 4;
                } else if (index == 3) {
                    signature = (String) input.n(descriptor2, 3, StringSerializer.INSTANCE, signature);
                    seenMask |= 8;
                } else {
                    // Any index outside 0 to 3 throws UnknownFieldException with that index rather than being
                    // skipped.
                    throw new UnknownFieldException(index);
                }
            }
            input.l(descriptor2);
            // The locals start as null, but the constructor chooses by mask bit rather than by
            // these values, so an unread plan becomes "free".
            return new EntitlementResponse(seenMask, str, element, element2, signature);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer.INSTANCE instance is reused: it stands bare for plan at index 0 and is passed
            // through BuiltinSerializersKt.getNullable for the three nullable fields.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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

    // Used by the serializer: the bits of i mark which fields were present; absent ones get their defaults.
    public EntitlementResponse(int i, String str, String str2, String str3, String str4) {
        // A clear bit 1 sets plan to "free", the same value serialize leaves out, so the default
        // survives a write-then-read cycle.
        if ((i & 1) == 0) {
            this.plan = "free";
        } else {
            this.plan = str;
        }
        // No bit is required, so even a mask of 0 builds an object with plan "free" and the other
        // three fields null.
        if ((i & 2) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = str2;
        }
        if ((i & 4) == 0) {
            this.payload = null;
        } else {
            this.payload = str3;
        }
        if ((i & 8) == 0) {
            this.signature = null;
        } else {
            this.signature = str4;
        }
    }
}
