/*
 * Describes one identification candidate, with its serializer: an optional species id, a display
 * name, a confidence value and an optional raw name. All four fields have defaults: null for
 * speciesId and rawName, "" for name, and 0.0 for confidence. The serializer omits a field equal
 * to its default unless y returns true. The deserializer reads fields in any order, recording a
 * bit per field, and the int-first constructor restores defaults for bits left clear.
 * Companion.serializer returns the single INSTANCE.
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
import unnamed.DoubleSerializer;
import unnamed.StructureDecoder;
import unnamed.PluginGeneratedSerialDescriptor;

public final class IdentifyCandidateDto {
    public final String speciesId;
    public final String name;
    public final double confidence;
    public final String rawName;

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentifyCandidateDto)) {
            return false;
        }
        IdentifyCandidateDto that = (IdentifyCandidateDto) other;
        if (!Intrinsics.areEqual(this.speciesId, that.speciesId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        // confidence is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // unlike the == operator.
        if (Double.compare(this.confidence, that.confidence) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawName, that.rawName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // speciesId and rawName are null-checked but name is not. speciesId starts the chain, and
        // each later field is added after multiplying the running value by 31.
        String str = this.speciesId;
        int result = (str == null ? 0 : str.hashCode()) * 31;
        int result2 = result + this.name.hashCode();
        int result_3 = (result2 * 31) + Double.hashCode(this.confidence);
        String str2 = this.rawName;
        int result_4 = (result_3 * 31) + (str2 != null ? str2.hashCode() : 0);
        return result_4;
    }

    @Override
    public final String toString() {
        return "IdentifyCandidateDto(speciesId=" + speciesId + ", name=" + name + ", confidence=" + confidence + ", rawName=" + rawName + ")";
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
            // Indexes are 0 speciesId, 1 name, 2 confidence, 3 rawName, all marked true; mask bits
            // 1, 2, 4 and 8 follow the same order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.belvobex.app.net.IdentifyCandidateDto", instance, 4);
            pluginGeneratedSerialDescriptor.addElement("speciesId", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("confidence", true);
            pluginGeneratedSerialDescriptor.addElement("rawName", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final void serialize(Encoder encoder, IdentifyCandidateDto value) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(descriptor2);
            String str = value.speciesId;
            String str2 = value.name;
            double dbl = value.confidence;
            String str3 = value.rawName;
            if (output.y(descriptor2) || str != null) {
                output.u(descriptor2, 0, StringSerializer.INSTANCE, str);
            }
            // name is dropped when Intrinsics.areEqual finds it equal to "" and y is false, mirroring the
            // constructor's default.
            if (output.y(descriptor2) || !Intrinsics.areEqual(str2, "")) {
                output.w(descriptor2, 1, str2);
            }
            // Because Double.compare is used against 0.0, -0.0 and NaN still count as non-default
            // and are passed to q, while exactly 0.0 is left out.
            if (output.y(descriptor2) || Double.compare(dbl, 0.0d) != 0) {
                output.q(descriptor2, 2, dbl);
            }
            if (output.y(descriptor2) || str3 != null) {
                output.u(descriptor2, 3, StringSerializer.INSTANCE, str3);
            }
            output.x(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (IdentifyCandidateDto) value);
        }

        @Override
        public final IdentifyCandidateDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor2);
            int seenMask = 0;
            String str = null;
            // These locals start at the constructor's defaults, but the constructor still chooses
            // by seenMask. Input with only name "x" gives seenMask 2, so speciesId, confidence and
            // rawName take their defaults.
            String str2 = "";
            double confidence = 0.0d;
            String str3 = null;
            boolean cont = true;
            while (cont) {
                int index = input.k(descriptor2);
                if (index == -1) {
                    cont = false;
                } else if (index == 0) {
                    str = (String) input.n(descriptor2, 0, StringSerializer.INSTANCE, str);
                    seenMask |= 1;
                } else if (index == 1) {
                    str2 = input.h(descriptor2, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    // Reading confidence sets bit 4, so an explicit 0.0 and a missing confidence
                    // produce identical objects.
                    confidence = input.r(descriptor2, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    str3 = (String) input.n(descriptor2, 3, StringSerializer.INSTANCE, str3);
                    seenMask |= 8;
                } else {
                    // An index outside 0 to 3 throws UnknownFieldException with that index.
                    throw new UnknownFieldException(index);
                }
            }
            input.l(descriptor2);
            return new IdentifyCandidateDto(seenMask, str, str2, confidence, str3);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Positions match the descriptor: BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) for the nullable strings at 0 and 3,
            // StringSerializer.INSTANCE for name and DoubleSerializer.INSTANCE for confidence.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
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
    public IdentifyCandidateDto(int i, String str, String str2, double d, String str3) {
        // Every bit is optional, so mask 0 yields speciesId null, name "", confidence 0.0 and
        // rawName null.
        if ((i & 1) == 0) {
            this.speciesId = null;
        } else {
            this.speciesId = str;
        }
        if ((i & 2) == 0) {
            this.name = "";
        } else {
            this.name = str2;
        }
        if ((i & 4) == 0) {
            this.confidence = 0.0d;
        } else {
            this.confidence = d;
        }
        if ((i & 8) == 0) {
            this.rawName = null;
        } else {
            this.rawName = str3;
        }
    }
}
