/*
 * A pair of doubles, min and max, with a nested $serializer that reads and writes them as elements
 * 0 and 1. Both are optional. Decoding sets bit 1 or 2 in seen0 for each element seen, and the
 * constructor puts 0.0 in place of any missing one. Encoding skips a value equal to 0.0 unless
 * output.y(descriptor) is true, so an omitted value decodes back unchanged. Nothing here checks
 * that min is not above max.
 */
package com.belvobex.app.net;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.PluginSerializer;
import unnamed.SerializerArrays;
import unnamed.UnknownFieldException;
import unnamed.GeneratedSerializerMarker;
import unnamed.DoubleSerializer;
import unnamed.StructureDecoder;
import unnamed.PluginGeneratedSerialDescriptor;

public final class LengthRangeDto {
   public static final Companion Companion = new Companion();
   public final double min;
   public final double max;

   // Each bit of seen0 marks a property that was present; the others default to 0.
   public LengthRangeDto(int seen0, double min, double max) {
      // For example, input carrying only max 12.5 gives seen0 = 2, so min becomes 0.0 and max
      // 12.5.
      if ((seen0 & 1) == 0) {
         this.min = 0.0;
      } else {
         this.min = min;
      }
      if ((seen0 & 2) == 0) {
         this.max = 0.0;
      } else {
         this.max = max;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LengthRangeDto)) {
         return false;
      } else {
         LengthRangeDto dto = (LengthRangeDto)other;
         // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0.
         if (Double.compare(this.min, dto.min) != 0) {
            return false;
         } else {
            return Double.compare(this.max, dto.max) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // min is weighted by 31 before max is added, so swapping min and max generally changes the
      // hash.
      int result = Double.hashCode(this.min) * 31;
      return Double.hashCode(this.max) + result;
   }

   @Override
   public final String toString() {
      return "LengthRangeDto(min=" + this.min + ", max=" + this.max + ")";
   }

   @GeneratedSerializerMarker
   public static final class $serializer implements PluginSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.belvobex.app.net.LengthRangeDto", INSTANCE, 2);
         serialDescriptor.addElement("min", true);
         serialDescriptor.addElement("max", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[2];
         // Both elements share DoubleSerializer.INSTANCE, and neither is wrapped with BuiltinSerializersKt.getNullable, since both properties are
         // non-null doubles.
         serializers[1] = serializers[0] = DoubleSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final LengthRangeDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         StructureDecoder input = decoder.a(descriptor);
         double min = 0.0D;
         double max = 0.0D;
         int seen0 = 0;
         boolean reading = true;

         while(reading) {
            // -1 ends reading, and an index other than 0 or 1 throws UnknownFieldException.
            int index = input.k(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               min = input.r(descriptor, 0);
               seen0 |= 1;
               break;
            case 1:
               max = input.r(descriptor, 1);
               seen0 |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.l(descriptor);
         return new LengthRangeDto(seen0, min, max);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, LengthRangeDto value) {
         double max = value.max;
         double min = value.min;
         SerialDescriptor descriptor = $serializer.descriptor;
         kotlinx.serialization.json.internal.b output = encoder.a(descriptor);
         // Because Double.compare is used against 0.0, -0.0 counts as different and is written. A
         // plain 0.0 is skipped and comes back as 0.0 through the constructor default.
         if (output.y(descriptor) || Double.compare(min, 0.0) != 0) {
            output.q(descriptor, 0, min);
         }

         if (output.y(descriptor) || Double.compare(max, 0.0) != 0) {
            output.q(descriptor, 1, max);
         }

         output.x(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerArrays.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (LengthRangeDto)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
