/*
 * Holds a login result: a token string and an optional UserDto, with a nested $serializer. Unlike
 * every other property in these types, token is mandatory. Decoding tracks seen elements in seen0,
 * and the constructor refuses a mask lacking bit 1 before any field is set, while user defaults to
 * null. Encoding always writes the token and writes user only when it is non-null or
 * output.y(descriptor) is true.
 */
package com.belvobex.app.net;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.StringSerializer;
import unnamed.BuiltinSerializersKt;
import unnamed.SerializationErrors;
import unnamed.PluginSerializer;
import unnamed.SerializerArrays;
import unnamed.UnknownFieldException;
import unnamed.GeneratedSerializerMarker;
import unnamed.StructureDecoder;
import unnamed.PluginGeneratedSerialDescriptor;

public final class LoginResponse {
   public static final Companion Companion = new Companion();
   public final String token;
   public final UserDto user;

   // The token is required; a missing token fails deserialization.
   public LoginResponse(int seen0, String token, UserDto user) {
      // The test is true exactly when bit 1 is clear. SerializationErrors.throwMissingFieldException receives seen0, the required mask 1
      // and the descriptor, and the throw after it ensures the constructor never completes on this
      // path.
      if (1 != (seen0 & 1)) {
         SerializationErrors.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      // This line is reached only with bit 1 set, so token holds whatever deserialize decoded for
      // index 0.
      this.token = token;
      if ((seen0 & 2) == 0) {
         this.user = null;
      } else {
         this.user = user;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoginResponse)) {
         return false;
      } else {
         LoginResponse response = (LoginResponse)other;
         if (!Intrinsics.areEqual(this.token, response.token)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.user, response.user);
         }
      }
   }

   @Override
   public final int hashCode() {
      // token.hashCode() is called with no null check, relying on the token being required. user
      // adds 0 when null.
      int result = this.token.hashCode() * 31;
      UserDto user = this.user;
      return result + (user == null ? 0 : user.hashCode());
   }

   @Override
   public final String toString() {
      return "LoginResponse(token=" + this.token + ", user=" + this.user + ")";
   }

   @GeneratedSerializerMarker
   public static final class $serializer implements PluginSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.belvobex.app.net.LoginResponse", INSTANCE, 2);
         // token is registered with false and user with true. Indices 0 and 1 here match the
         // switch cases and seen0 bits in deserialize.
         serialDescriptor.addElement("token", false);
         serialDescriptor.addElement("user", true);
         descriptor = serialDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // user's serializer is wrapped with BuiltinSerializersKt.getNullable while the token's StringSerializer.INSTANCE is used directly,
         // matching which property may be null.
         KSerializer userSerializer = BuiltinSerializersKt.getNullable(UserDto.$serializer.INSTANCE);
         return new KSerializer[]{StringSerializer.INSTANCE, userSerializer};
      }

      @Override
      public final LoginResponse deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         StructureDecoder input = decoder.a(descriptor);
         String token = null;
         UserDto user = null;
         int seen0 = 0;
         boolean reading = true;

         while(reading) {
            int index = input.k(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // Only this case sets bit 1, so input lacking the token reaches the constructor
               // with that bit clear.
               token = input.h(descriptor, 0);
               seen0 |= 1;
               break;
            case 1:
               user = (UserDto)input.n(descriptor, 1, UserDto.$serializer.INSTANCE, user);
               seen0 |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.l(descriptor);
         return new LoginResponse(seen0, token, user);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, LoginResponse value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         kotlinx.serialization.json.internal.b output = encoder.a(descriptor);
         String token = value.token;
         UserDto user = value.user;
         // token has no default to compare against, so it is written unconditionally before user.
         output.w(descriptor, 0, token);
         if (output.y(descriptor) || user != null) {
            output.u(descriptor, 1, UserDto.$serializer.INSTANCE, user);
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
         serialize(encoder, (LoginResponse)value);
      }
   }

   // Kotlin callers write LoginResponse.serializer(), as for a Kotlin class.
   public static KSerializer<LoginResponse> serializer() {
       return Companion.serializer();
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
