/*
 * Holds one leaderboard entry and converts it to and from a structured format through the nested
 * $serializer. Decoding walks the element indices reported by the decoder, stores each value in a
 * local and records its index in the seen bit mask, then hands both to the mask-taking
 * constructor. That constructor requires id and fills every other absent field with an empty
 * string, 0.0 or false. Encoding always writes id and writes the other fields only when the
 * output's y check is true or the value differs from that same default. Descriptor element
 * indices, childSerializers order and mask bits must stay aligned.
 */
package com.belvobex.app.data.leaderboard;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.b;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.DoubleSerializer;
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

public final class LeaderboardItemDto {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String speciesId;
    public final String speciesName;
    public final String nickname;
    public final String province;
    public final double lengthCm;
    public final String imageUrl;
    public final String date;
    public final boolean member;

    // Bit n of seen is set when the property with index n was present in the input.
    public LeaderboardItemDto(int seen, String id, String speciesId, String speciesName, String nickname,
            String province, double lengthCm, String imageUrl, String date, boolean member) {
        // Bit 0 (id) is the only required bit. When it is clear,
        // SerializationErrors.throwMissingFields gets the mask, the required mask 1 and the
        // descriptor to report the absent id, and the throw null after it means this branch never
        // reaches the field assignments below.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each optional field falls back to the same default that serialize compares against. For
        // example, input carrying only id and lengthCm gives seen = 0x21: lengthCm keeps its
        // decoded value, every other string becomes empty and member is false.
        if ((seen & 2) == 0) {
            this.speciesId = "";
        } else {
            this.speciesId = speciesId;
        }
        if ((seen & 4) == 0) {
            this.speciesName = "";
        } else {
            this.speciesName = speciesName;
        }
        if ((seen & 8) == 0) {
            this.nickname = "";
        } else {
            this.nickname = nickname;
        }
        if ((seen & 0x10) == 0) {
            this.province = "";
        } else {
            this.province = province;
        }
        if ((seen & 0x20) == 0) {
            this.lengthCm = 0.0;
        } else {
            this.lengthCm = lengthCm;
        }
        if ((seen & 0x40) == 0) {
            this.imageUrl = "";
        } else {
            this.imageUrl = imageUrl;
        }
        if ((seen & 0x80) == 0) {
            this.date = "";
        } else {
            this.date = date;
        }
        // Bit 0x100 is the ninth element, member; the early return leaves it false when absent.
        if ((seen & 0x100) == 0) {
            this.member = false;
            return;
        }
        this.member = member;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeaderboardItemDto)) {
            return false;
        }
        LeaderboardItemDto dto = (LeaderboardItemDto) other;
        if (!Intrinsics.areEqual(id, dto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(speciesId, dto.speciesId)) {
            return false;
        }
        if (!Intrinsics.areEqual(speciesName, dto.speciesName)) {
            return false;
        }
        if (!Intrinsics.areEqual(nickname, dto.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(province, dto.province)) {
            return false;
        }
        // Double.compare rather than == means two NaN lengths count as equal, while 0.0 and -0.0
        // count as different.
        if (Double.compare(lengthCm, dto.lengthCm) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, dto.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, dto.date)) {
            return false;
        }
        return member == dto.member;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields equals compares, in declaration order, through the MathUtils
        // helpers with multiplier 31.
        int hash = MathUtils.combineHash(MathUtils.combineHash(MathUtils.combineHash(
                MathUtils.combineHash(id.hashCode() * 31, 31, speciesId), 31, speciesName), 31, nickname), 31, province);
        int hash2 = MathUtils.combineHash(MathUtils.combineHash(MathUtils.combineDoubleHash(lengthCm, hash, 31), 31,
                imageUrl), 31, date);
        // member is added last without a further multiply.
        return Boolean.hashCode(member) + hash2;
    }

    @Override
    public final String toString() {
        // Output lists every field in declaration order in name=value form, ending with member and
        // a closing parenthesis.
        StringBuilder sb = StringHelpers.newBuilder("LeaderboardItemDto(id=", id, ", speciesId=", speciesId,
                ", speciesName=");
        StringHelpers.appendAll(sb, speciesName, ", nickname=", nickname, ", province=");
        sb.append(province);
        sb.append(", lengthCm=");
        sb.append(lengthCm);
        StringHelpers.appendAll(sb, ", imageUrl=", imageUrl, ", date=", date);
        return sb.append(", member=").append(member).append(")").toString();
    }

    /**
     * Singleton serializer: INSTANCE is what Companion.serializer returns and what the constructor
     * asks for its descriptor when reporting a missing id.
     */
    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Nine elements whose indices 0 to 8 are the ones deserialize switches on, serialize
            // writes to and childSerializers fills. The boolean marks an element as optional, and
            // only id is not, matching the constructor's required bit.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.belvobex.app.data.leaderboard.LeaderboardItemDto", INSTANCE, 9);
            generated.addElement("id", false);
            generated.addElement("speciesId", true);
            generated.addElement("speciesName", true);
            generated.addElement("nickname", true);
            generated.addElement("province", true);
            generated.addElement("lengthCm", true);
            generated.addElement("imageUrl", true);
            generated.addElement("date", true);
            generated.addElement("member", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entry n serializes element n, so the double and boolean serializers sit at 5 and 8,
            // where lengthCm and member are in the descriptor.
            KSerializer[] serializers = new KSerializer[9];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = DoubleSerializer.INSTANCE;
            serializers[6] = stringSerializer;
            serializers[7] = stringSerializer;
            serializers[8] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final LeaderboardItemDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Locals start at null, 0.0 and false. For absent elements the constructor discards
            // these placeholders in favour of its own defaults, except that a missing id leads to
            // the error.
            int seen = 0;
            boolean member = false;
            String id = null;
            String speciesId = null;
            String speciesName = null;
            String nickname = null;
            String province = null;
            String imageUrl = null;
            String date = null;
            double lengthCm = 0.0;
            int reading = 1;
            while (reading != 0) {
                // The decoder reports which element comes next, or -1 when the structure has no
                // more. A repeated element overwrites the earlier value and sets a bit that is
                // already set.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        speciesId = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        speciesName = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        nickname = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        province = input.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        lengthCm = input.decodeDoubleElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        imageUrl = input.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        date = input.decodeStringElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        member = input.decodeBooleanElement(descriptor, 8);
                        seen |= 0x100;
                        continue;
                    default:
                        // An index outside 0 to 8 is not part of the descriptor and aborts
                        // decoding.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before construction, so a missing-id error is raised only after
            // the whole structure has been consumed.
            input.endStructure(descriptor);
            return new LeaderboardItemDto(seen, id, speciesId, speciesName, nickname, province, lengthCm, imageUrl,
                    date, member);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LeaderboardItemDto dto) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Fields are read into locals first; the write order below still follows element
            // indices 0 to 8.
            b output = encoder.beginStructure(descriptor);
            String id = dto.id;
            boolean member = dto.member;
            String date = dto.date;
            String imageUrl = dto.imageUrl;
            double lengthCm = dto.lengthCm;
            String province = dto.province;
            String nickname = dto.nickname;
            String speciesName = dto.speciesName;
            String speciesId = dto.speciesId;
            // id is written unconditionally because it is required on input.
            output.w(descriptor, 0, id);
            // Each optional element is written when the output's y check is true or its value
            // differs from the constructor default. Leaving out a default element loses nothing,
            // because decoding restores that same default.
            if (output.y(descriptor) || !Intrinsics.areEqual(speciesId, "")) {
                output.w(descriptor, 1, speciesId);
            }
            if (output.y(descriptor) || !Intrinsics.areEqual(speciesName, "")) {
                output.w(descriptor, 2, speciesName);
            }
            if (output.y(descriptor) || !Intrinsics.areEqual(nickname, "")) {
                output.w(descriptor, 3, nickname);
            }
            if (output.y(descriptor) || !Intrinsics.areEqual(province, "")) {
                output.w(descriptor, 4, province);
            }
            // Double.compare makes -0.0 count as non-default here, so it is written, while 0.0 is
            // skipped.
            if (output.y(descriptor) || Double.compare(lengthCm, 0.0) != 0) {
                output.q(descriptor, 5, lengthCm);
            }
            if (output.y(descriptor) || !Intrinsics.areEqual(imageUrl, "")) {
                output.w(descriptor, 6, imageUrl);
            }
            if (output.y(descriptor) || !Intrinsics.areEqual(date, "")) {
                output.w(descriptor, 7, date);
            }
            if (output.y(descriptor) || member) {
                output.p(descriptor, 8, member);
            }
            // Closes the structure opened by beginStructure; every element write must come before
            // it.
            output.x(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; any value that is not a LeaderboardItemDto fails
            // the cast with ClassCastException.
            serialize(encoder, (LeaderboardItemDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
