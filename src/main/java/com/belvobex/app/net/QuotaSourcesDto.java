/*
 * Carries the six int counters of a quota reply and converts them to and from serial form through
 * the nested $serializer. Every counter defaults to 0. The no-argument constructor sets all six to
 * 0, the mask constructor zeroes any counter whose seen bit is clear, and serialize leaves out a
 * counter that is 0 unless output.y(descriptor) is true. QuotaResponse depends on this: it
 * compares its sources with new QuotaSourcesDto() before writing them, and builds one when sources
 * is absent.
 */
package com.belvobex.app.net;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializerArrays;
import unnamed.SynthesizedSerializer;
import unnamed.UnknownFieldException;

public final class QuotaSourcesDto {
    public static final Companion Companion = new Companion();
    /**
     * The counters are plain ints with no range check, so negative values are stored and written
     * like any others.
     */
    public final int trialLeft;
    public final int dailyLeft;
    public final int adLeft;
    public final int adLeftToday;
    public final int packBalance;
    public final int memberDailyLeft;

    // Used by the deserializer: each bit of seen marks a field present in the input, missing fields become 0.
    public QuotaSourcesDto(int seen, int trialLeft, int dailyLeft, int adLeft, int adLeftToday, int packBalance, int memberDailyLeft) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 map to indices 0 to 5 in field order. A clear bit and a
        // set bit with value 0 give the same stored result.
        if ((seen & 1) == 0) {
            this.trialLeft = 0;
        } else {
            this.trialLeft = trialLeft;
        }
        if ((seen & 2) == 0) {
            this.dailyLeft = 0;
        } else {
            this.dailyLeft = dailyLeft;
        }
        if ((seen & 4) == 0) {
            this.adLeft = 0;
        } else {
            this.adLeft = adLeft;
        }
        if ((seen & 8) == 0) {
            this.adLeftToday = 0;
        } else {
            this.adLeftToday = adLeftToday;
        }
        if ((seen & 0x10) == 0) {
            this.packBalance = 0;
        } else {
            this.packBalance = packBalance;
        }
        if ((seen & 0x20) == 0) {
            this.memberDailyLeft = 0;
            return;
        }
        this.memberDailyLeft = memberDailyLeft;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all six counters in field order with == and returns at the first mismatch;
        // hashCode uses the same six values, so the two agree.
        if (this == other) {
            return true;
        } else if (!(other instanceof QuotaSourcesDto)) {
            return false;
        } else if (this.trialLeft != ((QuotaSourcesDto)other).trialLeft) {
            return false;
        } else if (this.dailyLeft != ((QuotaSourcesDto)other).dailyLeft) {
            return false;
        } else if (this.adLeft != ((QuotaSourcesDto)other).adLeft) {
            return false;
        } else if (this.adLeftToday != ((QuotaSourcesDto)other).adLeftToday) {
            return false;
        } else if (this.packBalance != ((QuotaSourcesDto)other).packBalance) {
            return false;
        } else {
            return this.memberDailyLeft == ((QuotaSourcesDto)other).memberDailyLeft;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the counters with multiplier 31 in field order, where Integer.hashCode is the
        // value itself. For example, trialLeft=1, dailyLeft=2 and the rest 0 give 33*31^4 =
        // 30476193. Large values wrap around silently in int arithmetic.
        return ((((Integer.hashCode(this.trialLeft) * 31 + Integer.hashCode(this.dailyLeft)) * 31 + Integer.hashCode(this.adLeft)) * 31 + Integer.hashCode(this.adLeftToday)) * 31 + Integer.hashCode(this.packBalance)) * 31 + Integer.hashCode(this.memberDailyLeft);
    }

    @Override
    public final String toString() {
        return "QuotaSourcesDto(trialLeft=" + this.trialLeft + ", dailyLeft=" + this.dailyLeft + ", adLeft=" + this.adLeft + ", adLeftToday=" + this.adLeftToday + ", packBalance=" + this.packBalance + ", memberDailyLeft=" + this.memberDailyLeft + ")";
    }

    /**
     * Builds the all-zero instance. QuotaResponse uses it as the default for absent sources and as
     * the value it compares against when deciding whether to write sources.
     */
    public QuotaSourcesDto() {
        this.trialLeft = 0;
        this.dailyLeft = 0;
        this.adLeft = 0;
        this.adLeftToday = 0;
        this.packBalance = 0;
        this.memberDailyLeft = 0;
    }

    @SynthesizedSerializer
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Six elements, all flagged true; their order fixes indices 0 to 5 and so the seen
            // bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.belvobex.app.net.QuotaSourcesDto", INSTANCE, 6);
            serialDescriptor.addElement("trialLeft", true);
            serialDescriptor.addElement("dailyLeft", true);
            serialDescriptor.addElement("adLeft", true);
            serialDescriptor.addElement("adLeftToday", true);
            serialDescriptor.addElement("packBalance", true);
            serialDescriptor.addElement("memberDailyLeft", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One shared IntSerializer for each counter, in index order.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final QuotaSourcesDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Six bits are used, the highest being 0x20, so a byte is enough for the mask.
            byte seen = 0;
            int trialLeft = 0;
            int dailyLeft = 0;
            int adLeft = 0;
            int adLeftToday = 0;
            int packBalance = 0;
            int memberDailyLeft = 0;
            boolean reading = true;

            while (reading) {
                // Elements may come in any order. A repeated index overwrites the counter and sets
                // its bit again.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        trialLeft = input.decodeIntElement(descriptor, 0);
                        seen = (byte)(seen | 1);
                        break;
                    case 1:
                        dailyLeft = input.decodeIntElement(descriptor, 1);
                        seen = (byte)(seen | 2);
                        break;
                    case 2:
                        adLeft = input.decodeIntElement(descriptor, 2);
                        seen = (byte)(seen | 4);
                        break;
                    case 3:
                        adLeftToday = input.decodeIntElement(descriptor, 3);
                        seen = (byte)(seen | 8);
                        break;
                    case 4:
                        packBalance = input.decodeIntElement(descriptor, 4);
                        seen = (byte)(seen | 16);
                        break;
                    case 5:
                        memberDailyLeft = input.decodeIntElement(descriptor, 5);
                        seen = (byte)(seen | 32);
                        break;
                    default:
                        // An index of 6 or more, or a negative one other than -1, ends decoding
                        // before endStructure is reached.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // Example: input that names only adLeft=5 leaves seen at 4, so the result has adLeft=5
            // and every other counter at 0.
            return new QuotaSourcesDto(seen, trialLeft, dailyLeft, adLeft, adLeftToday, packBalance, memberDailyLeft);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads all six counters up front, then calls t for each one in index order, but only when
         * output.y(descriptor) is true or the counter is nonzero. For an all-zero instance with y
         * false, no t call happens before x.
         */
        public final void serialize(Encoder encoder, QuotaSourcesDto obj) {
            int memberDailyLeft = obj.memberDailyLeft;
            int packBalance = obj.packBalance;
            int adLeftToday = obj.adLeftToday;
            int adLeft = obj.adLeft;
            int dailyLeft = obj.dailyLeft;
            int trialLeft = obj.trialLeft;
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(descriptor);
            if (output.y(descriptor) || trialLeft != 0) {
                output.t(0, trialLeft, descriptor);
            }

            if (output.y(descriptor) || dailyLeft != 0) {
                output.t(1, dailyLeft, descriptor);
            }

            if (output.y(descriptor) || adLeft != 0) {
                output.t(2, adLeft, descriptor);
            }

            if (output.y(descriptor) || adLeftToday != 0) {
                output.t(3, adLeftToday, descriptor);
            }

            if (output.y(descriptor) || packBalance != 0) {
                output.t(4, packBalance, descriptor);
            }

            if (output.y(descriptor) || memberDailyLeft != 0) {
                output.t(5, memberDailyLeft, descriptor);
            }

            output.x(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface; an argument that is not a QuotaSourcesDto fails
            // the cast with ClassCastException.
            serialize(encoder, (QuotaSourcesDto) o);
        }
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
