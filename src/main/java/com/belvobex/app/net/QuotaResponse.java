/*
 * Holds a quota reply of five fields and converts it to and from serial form through the nested
 * $serializer, which Companion.serializer() returns. Decoding reads element indices one at a time,
 * keeps each value in a local and sets a bit in a seen mask. It then passes the mask to the
 * six-argument constructor, which puts in a default for any field whose bit is clear. Encoding
 * writes a field only when output.y(descriptor) is true or the value differs from that same
 * default, so a field left out decodes back to the value it had. The nested QuotaSourcesDto goes
 * through its own serializer in the same way.
 */
package com.belvobex.app.net;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.FishingUiUtils;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.ModularMath;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializerArrays;
import unnamed.StringSerializer;
import unnamed.SynthesizedSerializer;
import unnamed.UnknownFieldException;

public final class QuotaResponse {
    public static final Companion Companion = new Companion();
    public final boolean member;
    public final int remaining;
    /**
     * When the element is absent, the constructor stores a fresh QuotaSourcesDto with all six
     * counts 0, and hashCode calls sources.hashCode() with no null check.
     */
    public final QuotaSourcesDto sources;
    public final boolean adEnabled;
    /**
     * The only nullable field here: it is null both when the element is absent and when it is
     * decoded as null, so the two cases look the same afterwards.
     */
    public final String nextResetAt;

    // Used by the deserializer: each bit of seen marks a field present in the input, missing fields get defaults.
    public QuotaResponse(int seen, boolean member, int remaining, QuotaSourcesDto sources, boolean adEnabled, String nextResetAt) {
        // The bit values follow descriptor index order: 1 member, 2 remaining, 4 sources, 8
        // adEnabled, 0x10 nextResetAt. They must match the bits that deserialize sets.
        if ((seen & 1) == 0) {
            this.member = false;
        } else {
            this.member = member;
        }
        if ((seen & 2) == 0) {
            this.remaining = 0;
        } else {
            this.remaining = remaining;
        }
        if ((seen & 4) == 0) {
            this.sources = new QuotaSourcesDto();
        } else {
            this.sources = sources;
        }
        if ((seen & 8) == 0) {
            this.adEnabled = false;
        } else {
            this.adEnabled = adEnabled;
        }
        if ((seen & 0x10) == 0) {
            this.nextResetAt = null;
            return;
        }
        this.nextResetAt = nextResetAt;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares fields in declaration order and returns at the first difference; sources and
        // nextResetAt go through ModularMath.areEqual, and the primitives use !=.
        if (this == other) {
            return true;
        } else if (!(other instanceof QuotaResponse)) {
            return false;
        } else if (this.member != ((QuotaResponse)other).member) {
            return false;
        } else if (this.remaining != ((QuotaResponse)other).remaining) {
            return false;
        } else if (!ModularMath.areEqual(this.sources, ((QuotaResponse)other).sources)) {
            return false;
        } else if (this.adEnabled != ((QuotaResponse)other).adEnabled) {
            return false;
        } else {
            return ModularMath.areEqual(this.nextResetAt, ((QuotaResponse)other).nextResetAt);
        }
    }

    @Override
    public final int hashCode() {
        // memberHash already carries one factor of 31, so adding remainingHash gives
        // member*31+remaining, which starts the usual 31-multiplier fold.
        int memberHash = Boolean.hashCode(this.member) * 31;
        int remainingHash = Integer.hashCode(this.remaining);
        int nextResetAtHash;
        if (this.nextResetAt == null) {
            nextResetAtHash = 0;
        } else {
            nextResetAtHash = this.nextResetAt.hashCode();
        }

        // Example: member=false (1237), remaining=3, all-zero sources (hash 0), adEnabled=false,
        // nextResetAt=null gives ((38347+3)*31+0)*31+1237 = 36855587, then *31+0 = 1142523197.
        return (((memberHash + remainingHash) * 31 + this.sources.hashCode()) * 31 + Boolean.hashCode(this.adEnabled)) * 31 + nextResetAtHash;
    }

    @Override
    public final String toString() {
        return "QuotaResponse(member=" + this.member + ", remaining=" + this.remaining + ", sources=" + this.sources + ", adEnabled=" + this.adEnabled + ", nextResetAt=" + this.nextResetAt + ")";
    }

    @SynthesizedSerializer
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of these elements fixes the indices used by decodeElementIndex,
            // childSerializers and the seen bits. All five are flagged true, in line with the
            // constructor giving each one a default.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.belvobex.app.net.QuotaResponse", INSTANCE, 5);
            serialDescriptor.addElement("member", true);
            serialDescriptor.addElement("remaining", true);
            serialDescriptor.addElement("sources", true);
            serialDescriptor.addElement("adEnabled", true);
            serialDescriptor.addElement("nextResetAt", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in index order; only the last one, for nextResetAt, is
            // passed through FishingUiUtils.wrapNullable.
            return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, QuotaSourcesDto.$serializer.INSTANCE, BooleanSerializer.INSTANCE, FishingUiUtils.wrapNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final QuotaResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // A byte holds the mask because only five bits are used, the highest being 0x10.
            byte seen = 0;
            boolean member = false;
            int remaining = 0;
            QuotaSourcesDto sources = null;
            boolean adEnabled = false;
            String nextResetAt = null;
            boolean reading = true;

            while (reading) {
                // Indices may arrive in any order. A repeated index overwrites the earlier value
                // and sets the same bit again.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        member = input.decodeBooleanElement(descriptor, 0);
                        seen = (byte)(seen | 1);
                        break;
                    case 1:
                        remaining = input.decodeIntElement(descriptor, 1);
                        seen = (byte)(seen | 2);
                        break;
                    case 2:
                        // The current sources is passed in as the previous value, and it is null
                        // the first time this element is seen.
                        sources = (QuotaSourcesDto)input.decodeSerializableElement(descriptor, 2, QuotaSourcesDto.$serializer.INSTANCE, sources);
                        seen = (byte)(seen | 4);
                        break;
                    case 3:
                        adEnabled = input.decodeBooleanElement(descriptor, 3);
                        seen = (byte)(seen | 8);
                        break;
                    case 4:
                        nextResetAt = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, nextResetAt);
                        seen = (byte)(seen | 16);
                        break;
                    default:
                        // Any index outside 0 to 4, other than -1, stops decoding before
                        // endStructure is reached.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // The constructor chooses each stored value by its bit, not by the local. For example,
            // seen=0b00011 keeps member and remaining and gives sources a new all-zero
            // QuotaSourcesDto, not the local null.
            return new QuotaResponse(seen, member, remaining, sources, adEnabled, nextResetAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads all five fields first, then handles them in index order. Example: remaining=0 with
         * output.y(descriptor) false is not written, and decoding without it gives 0 again.
         */
        public final void serialize(Encoder encoder, QuotaResponse obj) {
            String nextResetAt = obj.nextResetAt;
            boolean adEnabled = obj.adEnabled;
            QuotaSourcesDto sources = obj.sources;
            int remaining = obj.remaining;
            boolean member = obj.member;
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(descriptor);
            if (output.y(descriptor) || member) {
                output.p(descriptor, 0, member);
            }

            if (output.y(descriptor) || remaining != 0) {
                output.t(1, remaining, descriptor);
            }

            // sources is compared with a freshly built all-zero QuotaSourcesDto, so it is skipped
            // only when all six counts are 0 and output.y(descriptor) is false.
            if (output.y(descriptor) || !ModularMath.areEqual(sources, new QuotaSourcesDto())) {
                output.v(descriptor, 2, QuotaSourcesDto.$serializer.INSTANCE, sources);
            }

            if (output.y(descriptor) || adEnabled) {
                output.p(descriptor, 3, adEnabled);
            }

            if (output.y(descriptor) || nextResetAt != null) {
                output.u(descriptor, 4, StringSerializer.INSTANCE, nextResetAt);
            }

            output.x(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        /**
         * Bridge for the untyped interface; an argument that is not a QuotaResponse fails the cast
         * with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (QuotaResponse) o);
        }
    }

    // Kotlin callers write QuotaResponse.serializer(), as for a Kotlin class.
    public static KSerializer<QuotaResponse> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        /**
         * Always returns the same singleton $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
