/*
 * Holds the result of a device login, which is a token and an optional user, and carries its own
 * serializer. The nested $serializer builds a two-element descriptor once in its static block. It
 * writes token and user through an encoder, and reads them back by looping over element indexes
 * until -1, recording each index it saw in a bit mask. That mask goes to the int-first
 * constructor, which insists on the token bit and sets user to null when its bit is absent.
 * Companion.serializer hands out the single INSTANCE.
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

public final class DeviceLoginResponse {
    public final String token;
    public final UserDto user;

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceLoginResponse)) {
            return false;
        }
        DeviceLoginResponse that = (DeviceLoginResponse) other;
        // Fields are compared in declaration order through Intrinsics.areEqual, and the first mismatch returns
        // false without checking the rest.
        if (!Intrinsics.areEqual(this.token, that.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, that.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // token.hashCode() is called directly while user is null-checked; with user null the
        // result is token.hashCode() * 31.
        int result = this.token.hashCode();
        int result3 = result * 31;
        UserDto userDto = this.user;
        int result_3 = result3 + (userDto != null ? userDto.hashCode() : 0);
        return result_3;
    }

    @Override
    public final String toString() {
        return "DeviceLoginResponse(token=" + token + ", user=" + user + ")";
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
            // The element count of 2 and the order of the l calls fix index 0 for token and index
            // 1 for user, which serialize, deserialize and childSerializers all depend on. token
            // gets false and user gets true, matching the constructor, which requires bit 1 and
            // defaults only user.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.belvobex.app.net.DeviceLoginResponse", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("token", false);
            pluginGeneratedSerialDescriptor.addElement("user", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final void serialize(Encoder encoder, DeviceLoginResponse value) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(descriptor2);
            String str = value.token;
            UserDto userDto = value.user;
            output.w(descriptor2, 0, str);
            // token is always handed to w, but user at index 1 goes to u only when y returns true
            // or user is non-null.
            if (output.y(descriptor2) || userDto != null) {
                output.u(descriptor2, 1, UserDto.$serializer.INSTANCE, userDto);
            }
            output.x(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceLoginResponse) value);
        }

        @Override
        public final DeviceLoginResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(descriptor2);
            String str = null;
            UserDto user = null;
            boolean cont = true;
            // Bit 1 stands for token and bit 2 for user. Input giving only token ends with
            // seenMask 1, which the constructor accepts, leaving user null.
            int seenMask = 0;
            while (cont) {
                // k supplies the next element index; -1 ends the loop, and any index other than 0
                // or 1 raises UnknownFieldException carrying that index.
                int index = input.k(descriptor2);
                if (index == -1) {
                    cont = false;
                } else {
                    switch (index) {
                        case 0:
                            str = input.h(descriptor2, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            user = (UserDto) input.n(descriptor2, 1, UserDto.$serializer.INSTANCE, user);
                            seenMask |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // l is called once after the loop, closing the structure opened by beginStructure.
            input.l(descriptor2);
            return new DeviceLoginResponse(seenMask, str, user);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor index order: StringSerializer.INSTANCE for token, then BuiltinSerializersKt.getNullable applied to
            // UserDto's serializer for user.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(UserDto.$serializer.INSTANCE)};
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

    // Used by the serializer: the bits of i mark which fields were present.
    public DeviceLoginResponse(int i, String str, UserDto userDto) {
        // When bit 1 of i is clear, SerializationErrors.throwMissingFieldException receives the mask, the required mask 1 and the
        // descriptor, and construction does not complete; for example, i = 2 (only user) ends
        // here.
        if (1 != (i & 1)) {
            SerializationErrors.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = str;
        // Bit 2 alone decides user: if it is clear, user is null even when userDto is non-null.
        if ((i & 2) == 0) {
            this.user = null;
        } else {
            this.user = userDto;
        }
    }
}
