/*
 * Wraps the leaderboard list as a single optional items element and converts it through the nested
 * $serializer. The list serializer comes from the lazily built $childSerializers slot, which
 * childSerializers, deserialize and serialize all read, so it is created on first use. Decoding
 * records element 0 in the seen mask, and the constructor substitutes EmptyList.INSTANCE when it
 * was absent. Encoding skips items when the output's y check is false and the list equals that
 * same empty default.
 */
package com.belvobex.app.data.leaderboard;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.b;

import unnamed.CompositeDecoder;
import unnamed.EmptyList;
import unnamed.GeneratedCode;
import unnamed.GeneratedSerializer;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyInitializer;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializerArrays;
import unnamed.UnknownFieldException;

public final class LeaderboardListResponse {
    public static final Companion Companion = new Companion();
    // Lazily created serializer for items.
    public static final Lazy[] $childSerializers;
    public final List items;

    static {
        LazyInitializer initializer = new LazyInitializer(10);
        // PUBLICATION mode lets concurrent first callers each run the initializer, and one
        // published result is kept for all readers.
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    public LeaderboardListResponse(int seen, List items) {
        // Absent items (bit 0 clear) become EmptyList.INSTANCE rather than staying null.
        if ((seen & 1) == 0) {
            this.items = EmptyList.INSTANCE;
            return;
        }
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeaderboardListResponse)) {
            return false;
        }
        LeaderboardListResponse response = (LeaderboardListResponse) other;
        if (!Intrinsics.areEqual(items, response.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the list alone, consistent with equals comparing only items.
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "LeaderboardListResponse(items=" + items + ")";
    }

    @GeneratedCode
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                    "com.belvobex.app.data.leaderboard.LeaderboardListResponse", INSTANCE, 1);
            // The only element is optional, and its index 0 matches the single $childSerializers
            // slot.
            generated.addElement("items", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) LeaderboardListResponse.$childSerializers[0].getValue()};
        }

        @Override
        public final LeaderboardListResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Reads the same lazy slot as childSerializers, so decoding and descriptor consumers
            // share one list serializer instance.
            Lazy[] serializers = LeaderboardListResponse.$childSerializers;
            List list = null;
            int reading = 1;
            int seen = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Any index other than 0 or -1 is unknown to this one-element descriptor.
                        throw new UnknownFieldException(index);
                    }
                    // The current list is passed as the previous value, so a repeated items
                    // element is decoded with the first result handed in; seen is simply set to 1.
                    list = (List) input.decodeSerializableElement(descriptor, 0,
                            (KSerializer) serializers[0].getValue(), list);
                    seen = 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new LeaderboardListResponse(seen, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LeaderboardListResponse response) {
            List items = response.items;
            SerialDescriptor descriptor = $serializer.descriptor;
            b output = encoder.beginStructure(descriptor);
            Lazy[] serializers = LeaderboardListResponse.$childSerializers;
            // A non-empty list, or any list when the output's y check is true, is written. A list
            // equal to EmptyList.INSTANCE is otherwise left out and decodes back to that default.
            if (output.y(descriptor) || !Intrinsics.areEqual(items, EmptyList.INSTANCE)) {
                output.v(descriptor, 0, (KSerializer) serializers[0].getValue(), items);
            }
            output.x(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LeaderboardListResponse) value);
        }
    }

    // Kotlin callers write LeaderboardListResponse.serializer(), as for a Kotlin class.
    public static KSerializer<LeaderboardListResponse> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
