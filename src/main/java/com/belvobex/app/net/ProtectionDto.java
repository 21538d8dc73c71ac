/*
 * A level and message string pair, with a nested $serializer. Both elements are optional. Decoding
 * records each seen index in seen0, and the constructor substitutes "none" for a missing level and
 * "" for a missing message. Encoding skips each string that equals that same default unless
 * output.y(descriptor) is true, so an omitted field decodes back to the value it had. Changing a
 * default in only one place breaks that round trip.
 */
package com.belvobex.app.net;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.MathUtils;
import unnamed.StringSerializer;
import unnamed.PluginSerializer;
import unnamed.SerializerArrays;
import unnamed.UnknownFieldException;
import unnamed.GeneratedSerializerMarker;
import unnamed.StructureDecoder;
import unnamed.PluginGeneratedSerialDescriptor;

public final class ProtectionDto {
   public static final Companion Companion = new Companion();
   public final String level;
   public final String message;

   // Each bit of seen0 marks a property that was present; the others take their defaults.
   public ProtectionDto(int seen0, String level, String message) {
      // For example, input carrying only message "x" gives seen0 = 2, so level becomes "none" and
      // message "x".
      this.level = (seen0 & 1) == 0 ? "none" : level;
      if ((seen0 & 2) == 0) {
         this.message = "";
      } else {
         this.message = message;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProtectionDto)) {
         return false;
      } else {
         ProtectionDto dto = (ProtectionDto)other;
         if (!Intrinsics.areEqual(this.level, dto.level)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, dto.message);
         }
      }
   }

   @Override
   public final int hashCode() {
      // hashCode is called on both strings directly, so this relies on neither being null. level
      // is weighted by 31 before message is added.
      int result = this.level.hashCode() * 31;
      return this.message.hashCode() + result;
   }

   @Override
   public final String toString() {
      return MathUtils.concat("ProtectionDto(level=", this.level, ", message=", this.message, ")");
   }

   @GeneratedSerializerMarker
   public static final class $serializer implements PluginSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.belvobex.app.net.ProtectionDto", INSTANCE, 2);
         serialDescriptor.addElement("level", true);
         serialDescriptor.addElement("message", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[2];
         // Both slots share StringSerializer.INSTANCE, the serializer these types use for every String element.
         serializers[1] = serializers[0] = StringSerializer.INSTANCE;
         return serializers;
      }

      @Override
      public final ProtectionDto deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         StructureDecoder input = decoder.a(descriptor);
         String level = null;
         String message = null;
         int seen0 = 0;
         boolean reading = true;

         while(reading) {
            // -1 ends the loop, and an index other than 0 or 1 throws UnknownFieldException.
            int index = input.k(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               level = input.h(descriptor, 0);
               seen0 |= 1;
               break;
            case 1:
               message = input.h(descriptor, 1);
               seen0 |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.l(descriptor);
         return new ProtectionDto(seen0, level, message);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ProtectionDto value) {
         String message = value.message;
         String level = value.level;
         SerialDescriptor descriptor = $serializer.descriptor;
         kotlinx.serialization.json.internal.b output = encoder.a(descriptor);
         // A level of "none" is dropped when output.y(descriptor) is false and is restored by the
         // constructor default on decode.
         if (output.y(descriptor) || !Intrinsics.areEqual(level, "none")) {
            output.w(descriptor, 0, level);
         }

         // An empty message is likewise left out and comes back as "".
         if (output.y(descriptor) || !Intrinsics.areEqual(message, "")) {
            output.w(descriptor, 1, message);
         }

         output.x(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerArrays.EMPTY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // This bridge casts and delegates, so a value of another type throws ClassCastException.
         serialize(encoder, (ProtectionDto)value);
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
