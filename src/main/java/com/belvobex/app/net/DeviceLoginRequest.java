/*
 * Carries the device identifier for a device login and converts it with kotlinx.serialization.
 * Callers use the one-argument constructor. deserialize reads index 0 as a string, records it in a
 * mask, and calls the mask-checking constructor, which fails when deviceId is absent. serialize
 * always passes the single field, with no default check.
 */
package com.belvobex.app.net;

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
import unnamed.StructureDecoder;
import unnamed.GeneratedDescriptor;

public final class DeviceLoginRequest {
    public static final Companion Companion = new Companion();
    public final String deviceId;

    public DeviceLoginRequest(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Unlike ApiErrorBody and ApiErrorEnvelope, this constructor takes seen after the value.
     * deserialize calls it as (deviceId, seen), and swapping the arguments would not compile
     * because the types differ.
     */
    public DeviceLoginRequest(String deviceId, int seen) {
        // The deviceId field is required
        if (1 != (seen & 1)) {
            ResultUnwrapper.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Throws even if throwMissingFields returns, so deviceId is never assigned after a
            // failed check.
            throw null;
        }
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceLoginRequest)) return false;
        DeviceLoginRequest r = (DeviceLoginRequest) other;
        if (!ModularMath.areEqual(this.deviceId, r.deviceId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // deviceId is dereferenced directly, so it must be non-null.
        return this.deviceId.hashCode();
    }

    @Override
    public final String toString() {
        return SpacerKt.concat("DeviceLoginRequest(deviceId=", this.deviceId, ")");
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
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            // Set before the descriptor is built, because the descriptor constructor receives the
            // serializer.
            INSTANCE = serializer;
            GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.belvobex.app.net.DeviceLoginRequest", serializer, 1);
            // Added with false, matching the required-field check in the mask constructor.
            pluginGeneratedSerialDescriptor.addElement("deviceId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringCodec.INSTANCE};
        }

        @Override
        public final DeviceLoginRequest deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            StructureDecoder reader = decoder.a(desc);
            String deviceId = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = reader.readIndex(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index other than 0 or -1 throws UnknownIndexException.
                    if (index != 0) {
                        throw new UnknownIndexException(index);
                    }
                    deviceId = reader.readString(desc, 0);
                    // Plain assignment rather than OR is enough with a single field.
                    seen = 1;
                }
            }
            reader.finish(desc);
            return new DeviceLoginRequest(deviceId, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeviceLoginRequest) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CloseablesKt.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, DeviceLoginRequest obj) {
            SerialDescriptor desc = descriptor;
            b writer = encoder.a(desc);
            // deviceId is passed at index 0 with no default check, so it is always included.
            writer.w(desc, 0, obj.deviceId);
            writer.x(desc);
        }
    }
}
