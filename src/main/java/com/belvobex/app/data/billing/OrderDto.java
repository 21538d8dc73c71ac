/*
 * Holds the string id of an order and serializes it as the single element id.
 * $serializer.deserialize gathers the value and a one-bit presence mask, then calls the
 * constructor, which throws when the bit is clear; serialize writes id at index 0.
 * CreateOrderResponse reuses this same $serializer.INSTANCE for its nested order. A change to this
 * element's name or index therefore changes that object's form as well.
 */
package com.belvobex.app.data.billing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.internal.b;

import unnamed.CompositeDecoder;
import unnamed.Equality;
import unnamed.GeneratedSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerializerArrays;
import unnamed.StringSerializer;
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldException;

public final class OrderDto {
    public static final Companion Companion = new Companion();
    public final String id;

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.belvobex.app.data.billing.OrderDto", $serializer, 1);
            // Index 0 is the only element, which matches the descriptor count of 1 and the single
            // entry in childSerializers.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final OrderDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.a(descriptor);
            boolean reading = true;
            String str = null;
            int seen = 0;
            // The loop ends on index -1. Index 0 stores the value into str and sets seen to 1. Any
            // other index that reaches this loop throws UnknownFieldException.
            while (reading) {
                int index = input.k(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    str = input.h(descriptor, 0);
                    seen = 1;
                }
            }
            input.l(descriptor);
            // This constructor takes the value first and the mask second, the reverse order of
            // CreateOrderRequest and CreateOrderResponse. Swapping the arguments would not
            // compile, because their types differ.
            return new OrderDto(str, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        public final void serialize(Encoder encoder, OrderDto orderDto) {
            SerialDescriptor descriptor = getDescriptor();
            b output = encoder.a(descriptor);
            output.w(descriptor, 0, orderDto.id);
            output.x(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OrderDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public OrderDto(String str, int seen) {
        // With seen 1 the test passes and id is set. With seen 0 the missing-field error is raised
        // and the object is never built.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OrderDto) && Equality.areEqual(this.id, ((OrderDto) obj).id);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, which matches equals, since equals also compares only id.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "OrderDto(id=" + this.id + ")";
    }
}
