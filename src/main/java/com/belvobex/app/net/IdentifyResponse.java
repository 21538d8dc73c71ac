/*
 * Holds the result of an identify call and converts it to and from a serialized form through the
 * nested $serializer. Decoding walks the nine elements by index and records in a bitmask which
 * ones were seen. It hands that mask to the constructor, which fills every unseen property with a
 * default. Encoding skips a property when output.y(descriptor) is false and the value equals that
 * same default, so the defaults in the constructor and in serialize must stay identical for an
 * omitted field to read back unchanged. Nested values go through the $serializer of
 * LengthRangeDto, ProtectionDto and QuotaResponse.
 */
package com.belvobex.app.net;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.MathUtils;
import unnamed.StringSerializer;
import unnamed.LazyKt;
import unnamed.BuiltinSerializersKt;
import unnamed.CandidateListSerializerFactory;
import unnamed.Lazy;
import unnamed.PluginSerializer;
import unnamed.SerializerArrays;
import unnamed.BooleanSerializer;
import unnamed.UnknownFieldException;
import unnamed.GeneratedSerializerMarker;
import unnamed.DoubleSerializer;
import unnamed.StructureDecoder;
import unnamed.PluginGeneratedSerialDescriptor;

public final class IdentifyResponse {
   public static final Companion Companion = new Companion();
   // Only the candidates list needs its serializer built lazily.
   public static final Lazy[] $childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new CandidateListSerializerFactory(26)), null, null, null, null, null, null, null};
   public final boolean isFish;
   /**
    * candidates is a raw List whose element serializer comes from slot 1 of $childSerializers.
    * That is the only non-null slot, so no other index of that array may be read.
    */
   public final List candidates;
   /**
    * reference falls back to "none" rather than null when absent, and serialize leaves it out when
    * it equals "none".
    */
   public final String reference;
   public final boolean uncertain;
   /**
    * lengthCm, rulerReadingCm, protection and quota are the nullable properties. They default to
    * null and are written only when non-null or when output.y(descriptor) is true.
    */
   public final LengthRangeDto lengthCm;
   public final Double rulerReadingCm;
   public final String notes;
   public final ProtectionDto protection;
   public final QuotaResponse quota;

   // Each bit of seen0 marks a property that was present; the others take their defaults.
   public IdentifyResponse(int seen0, boolean isFish, List candidates, String reference, boolean uncertain, LengthRangeDto lengthCm, Double rulerReadingCm, String notes, ProtectionDto protection, QuotaResponse quota) {
      // Bit i of seen0 matches descriptor index i, so 0x10 is bit 4, lengthCm. For example, input
      // carrying only isFish and notes gives seen0 = 1 | 64 = 65, so candidates becomes CollectionsKt.emptyList(),
      // reference "none", uncertain false and the four nullable properties null. No bit is
      // required, so seen0 = 0 builds an all-default instance.
      if ((seen0 & 1) == 0) {
         this.isFish = false;
      } else {
         this.isFish = isFish;
      }
      if ((seen0 & 2) == 0) {
         // serialize compares candidates against this same CollectionsKt.emptyList() to decide whether to write it.
         this.candidates = CollectionsKt.emptyList();
      } else {
         this.candidates = candidates;
      }
      if ((seen0 & 4) == 0) {
         this.reference = "none";
      } else {
         this.reference = reference;
      }
      if ((seen0 & 8) == 0) {
         this.uncertain = false;
      } else {
         this.uncertain = uncertain;
      }
      if ((seen0 & 0x10) == 0) {
         this.lengthCm = null;
      } else {
         this.lengthCm = lengthCm;
      }
      if ((seen0 & 0x20) == 0) {
         this.rulerReadingCm = null;
      } else {
         this.rulerReadingCm = rulerReadingCm;
      }
      if ((seen0 & 0x40) == 0) {
         this.notes = "";
      } else {
         this.notes = notes;
      }
      if ((seen0 & 0x80) == 0) {
         this.protection = null;
      } else {
         this.protection = protection;
      }
      if ((seen0 & 0x100) == 0) {
         this.quota = null;
      } else {
         this.quota = quota;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IdentifyResponse)) {
         return false;
      } else {
         IdentifyResponse response = (IdentifyResponse)other;
         // All nine properties are compared in declaration order, primitives with != and the rest
         // through Intrinsics.areEqual. Adding a property means updating equals, hashCode, toString and both
         // serializer paths.
         if (this.isFish != response.isFish) {
            return false;
         } else if (!Intrinsics.areEqual(this.candidates, response.candidates)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reference, response.reference)) {
            return false;
         } else if (this.uncertain != response.uncertain) {
            return false;
         } else if (!Intrinsics.areEqual(this.lengthCm, response.lengthCm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rulerReadingCm, response.rulerReadingCm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notes, response.notes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.protection, response.protection)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.quota, response.quota);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Properties are folded in declaration order with multiplier 31. The nullable ones that
      // follow add 0 when null.
      int result = MathUtils.mixBoolean(MathUtils.mixString(MathUtils.mixObject(Boolean.hashCode(this.isFish) * 31, 31, this.candidates), 31, this.reference), 31, this.uncertain);
      LengthRangeDto lengthCm = this.lengthCm;
      result = (result + (lengthCm == null ? 0 : lengthCm.hashCode())) * 31;
      Double rulerReadingCm = this.rulerReadingCm;
      result = MathUtils.mixString((result + (rulerReadingCm == null ? 0 : rulerReadingCm.hashCode())) * 31, 31, this.notes);
      ProtectionDto protection = this.protection;
      result = (result + (protection == null ? 0 : protection.hashCode())) * 31;
      QuotaResponse quota = this.quota;
      return result + (quota != null ? quota.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "IdentifyResponse(isFish=" + this.isFish + ", candidates=" + this.candidates + ", reference=" + this.reference + ", uncertain=" + this.uncertain + ", lengthCm=" + this.lengthCm + ", rulerReadingCm=" + this.rulerReadingCm + ", notes=" + this.notes + ", protection=" + this.protection + ", quota=" + this.quota + ")";
   }

   @GeneratedSerializerMarker
   public static final class $serializer implements PluginSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // The registration order here fixes element indices 0 to 8, which deserialize's switch,
         // the seen0 bits and the childSerializers array all share. Reordering one without the
         // others pairs values with the wrong fields. Every element is registered with true.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.belvobex.app.net.IdentifyResponse", INSTANCE, 9);
         serialDescriptor.addElement("isFish", true);
         serialDescriptor.addElement("candidates", true);
         serialDescriptor.addElement("reference", true);
         serialDescriptor.addElement("uncertain", true);
         serialDescriptor.addElement("lengthCm", true);
         serialDescriptor.addElement("rulerReadingCm", true);
         serialDescriptor.addElement("notes", true);
         serialDescriptor.addElement("protection", true);
         serialDescriptor.addElement("quota", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] childSerializers = IdentifyResponse.$childSerializers;
         // Slots follow the descriptor's element order. Slot 1 is read from the lazy
         // $childSerializers entry, and the nullable properties 4, 5, 7 and 8 are wrapped with
         // BuiltinSerializersKt.getNullable while the non-null ones are not.
         KSerializer[] serializers = new KSerializer[9];
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         serializers[0] = booleanSerializer;
         serializers[1] = (KSerializer)childSerializers[1].getValue();
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         serializers[2] = stringSerializer;
         serializers[3] = booleanSerializer;
         serializers[4] = BuiltinSerializersKt.getNullable(LengthRangeDto.$serializer.INSTANCE);
         serializers[5] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
         serializers[6] = stringSerializer;
         serializers[7] = BuiltinSerializersKt.getNullable(ProtectionDto.$serializer.INSTANCE);
         serializers[8] = BuiltinSerializersKt.getNullable(QuotaResponse.$serializer.INSTANCE);
         return serializers;
      }

      @Override
      public final IdentifyResponse deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         StructureDecoder input = decoder.a(descriptor);
         Lazy[] childSerializers = IdentifyResponse.$childSerializers;
         boolean isFish = false;
         List candidates = null;
         String reference = null;
         boolean uncertain = false;
         LengthRangeDto lengthCm = null;
         Double rulerReadingCm = null;
         String notes = null;
         ProtectionDto protection = null;
         QuotaResponse quota = null;
         // The locals start at placeholder values that never reach the object. For any index not
         // seen, the constructor replaces them with defaults.
         int seen0 = 0;
         boolean reading = true;

         while(reading) {
            // input.k gives the next element index. -1 ends the loop, and any index outside 0 to 8
            // throws UnknownFieldException carrying that index.
            int index = input.k(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               isFish = input.e(descriptor, 0);
               seen0 |= 1;
               break;
            case 1:
               // The current candidates value is passed back in as the last argument.
               candidates = (List)input.s(descriptor, 1, (KSerializer)childSerializers[1].getValue(), candidates);
               seen0 |= 2;
               break;
            case 2:
               reference = input.h(descriptor, 2);
               seen0 |= 4;
               break;
            case 3:
               uncertain = input.e(descriptor, 3);
               seen0 |= 8;
               break;
            case 4:
               lengthCm = (LengthRangeDto)input.n(descriptor, 4, LengthRangeDto.$serializer.INSTANCE, lengthCm);
               seen0 |= 16;
               break;
            case 5:
               rulerReadingCm = (Double)input.n(descriptor, 5, DoubleSerializer.INSTANCE, rulerReadingCm);
               seen0 |= 32;
               break;
            case 6:
               notes = input.h(descriptor, 6);
               seen0 |= 64;
               break;
            case 7:
               protection = (ProtectionDto)input.n(descriptor, 7, ProtectionDto.$serializer.INSTANCE, protection);
               seen0 |= 128;
               break;
            case 8:
               quota = (QuotaResponse)input.n(descriptor, 8, QuotaResponse.$serializer.INSTANCE, quota);
               seen0 |= 256;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         // input.l runs only after -1 has ended the loop and before the object is built.
         input.l(descriptor);
         return new IdentifyResponse(seen0, isFish, candidates, reference, uncertain, lengthCm, rulerReadingCm, notes, protection, quota);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, IdentifyResponse value) {
         QuotaResponse quota = value.quota;
         ProtectionDto protection = value.protection;
         String notes = value.notes;
         Double rulerReadingCm = value.rulerReadingCm;
         LengthRangeDto lengthCm = value.lengthCm;
         boolean uncertain = value.uncertain;
         String reference = value.reference;
         List candidates = value.candidates;
         boolean isFish = value.isFish;
         SerialDescriptor descriptor = $serializer.descriptor;
         kotlinx.serialization.json.internal.b output = encoder.a(descriptor);
         Lazy[] childSerializers = IdentifyResponse.$childSerializers;
         // Each property below is written when output.y(descriptor) is true or when it differs
         // from its constructor default. For example, isFish = false with y false is left out and
         // decodes back to false.
         if (output.y(descriptor) || isFish) {
            output.p(descriptor, 0, isFish);
         }

         // candidates is skipped only when Intrinsics.areEqual(candidates, CollectionsKt.emptyList()) holds and output.y(descriptor)
         // is false.
         if (output.y(descriptor) || !Intrinsics.areEqual(candidates, CollectionsKt.emptyList())) {
            output.v(descriptor, 1, (KSerializer)childSerializers[1].getValue(), candidates);
         }

         if (output.y(descriptor) || !Intrinsics.areEqual(reference, "none")) {
            output.w(descriptor, 2, reference);
         }

         if (output.y(descriptor) || uncertain) {
            output.p(descriptor, 3, uncertain);
         }

         if (output.y(descriptor) || lengthCm != null) {
            output.u(descriptor, 4, LengthRangeDto.$serializer.INSTANCE, lengthCm);
         }

         if (output.y(descriptor) || rulerReadingCm != null) {
            output.u(descriptor, 5, DoubleSerializer.INSTANCE, rulerReadingCm);
         }

         if (output.y(descriptor) || !Intrinsics.areEqual(notes, "")) {
            output.w(descriptor, 6, notes);
         }

         if (output.y(descriptor) || protection != null) {
            output.u(descriptor, 7, ProtectionDto.$serializer.INSTANCE, protection);
         }

         if (output.y(descriptor) || quota != null) {
            output.u(descriptor, 8, QuotaResponse.$serializer.INSTANCE, quota);
         }

         output.x(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerArrays.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // This bridge casts and delegates, so a value that is not an IdentifyResponse throws
         // ClassCastException.
         serialize(encoder, (IdentifyResponse)value);
      }
   }

   public static final class Companion {
      /**
       * Every call returns the same shared $serializer singleton.
       */
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
