/*
 * Holds one leaderboard submission (speciesId, lengthCm, a base64 image, mime, nickname, province,
 * spotType) and converts it to and from kotlinx.serialization structures. Callers build it with
 * the six-argument constructor, which fixes mime to image/jpeg. The nested $serializer reads
 * fields by index into locals, records each one in a bit mask, and hands both to the mask-checking
 * constructor, which rejects any payload that lacks a field. The descriptor, childSerializers,
 * deserialize and serialize all list the fields in the same order, 0 to 6, and must stay in step.
 */
package com.belvobex.app.data.leaderboard;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.b;

import unnamed.StringCodec;
import unnamed.SpacerKt;
import unnamed.ResultUnwrapper;
import unnamed.PluginSerializer;
import unnamed.CloseablesKt;
import unnamed.UnknownIndexException;
import unnamed.PluginGenerated;
import unnamed.ModularMath;
import unnamed.HashUtils;
import unnamed.DoubleCodec;
import unnamed.StructureDecoder;
import unnamed.GeneratedDescriptor;

public final class SubmissionRequest {
    public static final Companion Companion = new Companion();
    public final String speciesId;
    public final double lengthCm;
    public final String imageBase64;
    public final String mime;
    public final String nickname;
    public final String province;
    public final String spotType;

    /**
     * Client-side constructor: mime is not a parameter and is always set to image/jpeg, so only
     * deserialization can produce a request with a different mime.
     */
    public SubmissionRequest(String speciesId, double lengthCm, String imageBase64, String nickname, String province, String spotType) {
        this.speciesId = speciesId;
        this.lengthCm = lengthCm;
        this.imageBase64 = imageBase64;
        this.mime = "image/jpeg";
        this.nickname = nickname;
        this.province = province;
        this.spotType = spotType;
    }

    /**
     * Used by deserialize, where bit i of seen is set when descriptor index i was read. 127 covers
     * bits 0 to 6, so for example seen = 125 (bit 1 clear) means lengthCm was absent, and
     * construction fails before any field is assigned.
     */
    public SubmissionRequest(int seen, String speciesId, double lengthCm, String imageBase64, String mime, String nickname, String province, String spotType) {
        // All seven fields are required; each decoded field sets one bit in seen
        if (127 != (seen & 127)) {
            ResultUnwrapper.throwMissingFields(seen, 127, $serializer.INSTANCE.getDescriptor());
            // Throws a NullPointerException even if the call returns, so the final fields are
            // never assigned from an incomplete mask.
            throw null;
        }
        this.speciesId = speciesId;
        this.lengthCm = lengthCm;
        this.imageBase64 = imageBase64;
        this.mime = mime;
        this.nickname = nickname;
        this.province = province;
        this.spotType = spotType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubmissionRequest)) return false;
        SubmissionRequest r = (SubmissionRequest) other;
        if (!ModularMath.areEqual(speciesId, r.speciesId)) return false;
        // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 distinct.
        if (Double.compare(lengthCm, r.lengthCm) != 0) return false;
        if (!ModularMath.areEqual(imageBase64, r.imageBase64)) return false;
        if (!ModularMath.areEqual(mime, r.mime)) return false;
        if (!ModularMath.areEqual(nickname, r.nickname)) return false;
        if (!ModularMath.areEqual(province, r.province)) return false;
        if (!ModularMath.areEqual(spotType, r.spotType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains HashUtils steps over the fields in declaration order, passing 31 at each step.
        // speciesId and spotType are dereferenced directly, so both must be non-null.
        int hash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixDouble(lengthCm, speciesId.hashCode() * 31, 31), 31, imageBase64), 31, mime), 31, nickname), 31, province);
        return spotType.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubmissionRequest(speciesId=");
        sb.append(speciesId);
        sb.append(", lengthCm=");
        sb.append(lengthCm);
        SpacerKt.appendPairs(sb, ", imageBase64=", imageBase64, ", mime=", mime);
        SpacerKt.appendPairs(sb, ", nickname=", nickname, ", province=", province);
        return sb.append(", spotType=").append(spotType).append(")").toString();
    }

    // Kotlin callers write SubmissionRequest.serializer(), as for a Kotlin class.
    public static KSerializer<SubmissionRequest> serializer() {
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
        /**
         * Shared by every call; deserialize and serialize index into its element names 0 to 6.
         */
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor receives the serializer itself.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Seven elements, each added with false, in the same order as the constructor's
            // fields; this matches the 127 mask check.
            GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.belvobex.app.data.leaderboard.SubmissionRequest", serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("speciesId", false);
            pluginGeneratedSerialDescriptor.addElement("lengthCm", false);
            pluginGeneratedSerialDescriptor.addElement("imageBase64", false);
            pluginGeneratedSerialDescriptor.addElement("mime", false);
            pluginGeneratedSerialDescriptor.addElement("nickname", false);
            pluginGeneratedSerialDescriptor.addElement("province", false);
            pluginGeneratedSerialDescriptor.addElement("spotType", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringCodec stringCodec = StringCodec.INSTANCE;
            // One child serializer per descriptor index; lengthCm at index 1 is the only element
            // that is not a string.
            return new KSerializer[]{stringCodec, DoubleCodec.INSTANCE, stringCodec, stringCodec, stringCodec, stringCodec, stringCodec};
        }

        @Override
        public final SubmissionRequest deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            StructureDecoder reader = decoder.a(desc);
            String speciesId = null;
            // Bit mask of the indices read so far. It is passed on unchecked, and the mask
            // constructor does the validation.
            int seen = 0;
            // Locals keep their null or 0.0 starting values only if their index never arrives, and
            // in that case the mask check rejects the result.
            double lengthCm = 0.0;
            String imageBase64 = null;
            String mime = null;
            String nickname = null;
            String province = null;
            String spotType = null;
            boolean reading = true;
            // Reads indices until -1 ends the structure. Indices may arrive in any order, and a
            // repeated index overwrites the earlier value while setting the same bit again.
            while (reading) {
                int index = reader.readIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        speciesId = reader.readString(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        lengthCm = reader.readDouble(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        imageBase64 = reader.readString(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        mime = reader.readString(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        nickname = reader.readString(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        province = reader.readString(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        spotType = reader.readString(desc, 6);
                        seen |= 64;
                        break;
                    default:
                        // Any index outside -1 to 6 aborts decoding with UnknownIndexException.
                        throw new UnknownIndexException(index);
                }
            }
            // Reached only after the loop ends normally; an exception inside the loop skips it.
            reader.finish(desc);
            return new SubmissionRequest(seen, speciesId, lengthCm, imageBase64, mime, nickname, province, spotType);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SubmissionRequest) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CloseablesKt.EMPTY_SERIALIZERS;
        }

        /**
         * Passes every field unconditionally, including mime, in index order 0 to 6, then makes
         * the closing call on desc.
         */
        public final void serialize(Encoder encoder, SubmissionRequest obj) {
            SerialDescriptor desc = descriptor;
            b writer = encoder.a(desc);
            writer.w(desc, 0, obj.speciesId);
            writer.q(desc, 1, obj.lengthCm);
            writer.w(desc, 2, obj.imageBase64);
            writer.w(desc, 3, obj.mime);
            writer.w(desc, 4, obj.nickname);
            writer.w(desc, 5, obj.province);
            writer.w(desc, 6, obj.spotType);
            writer.x(desc);
        }
    }
}
