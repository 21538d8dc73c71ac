/*
 * Wraps one nested OrderDto under the element name order and pairs it with a serializer that hands
 * that element to OrderDto's own serializer in both directions. Decoding collects the element and
 * a one-bit mask in $serializer.deserialize and passes them to the constructor. The constructor
 * throws unless the bit is set, so input without order never yields an instance. Equality, hashing
 * and the text form all defer to the wrapped OrderDto.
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
import unnamed.SynthesizedDeclaration;
import unnamed.UnknownFieldException;

public final class CreateOrderResponse {
    public static final Companion Companion = new Companion();
    public final OrderDto order;

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.belvobex.app.data.billing.CreateOrderResponse", $serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("order", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The only child is OrderDto's serializer instance, the same one that deserialize and
            // serialize pass for element 0.
            return new KSerializer[]{OrderDto.$serializer.INSTANCE};
        }

        @Override
        public final CreateOrderResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.a(descriptor);
            boolean reading = true;
            OrderDto orderDto = null;
            int seen = 0;
            // Index -1 ends the loop, index 0 decodes the order, and any other index throws
            // UnknownFieldException. Since there is only one element, seen is assigned 1 rather
            // than OR-ed.
            while (reading) {
                int index = input.k(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    // The current orderDto is passed back in, so a second occurrence of index 0 is
                    // decoded with the earlier value at hand. The result is cast to OrderDto.
                    orderDto = (OrderDto) input.s(descriptor, 0, OrderDto.$serializer.INSTANCE, orderDto);
                    seen = 1;
                }
            }
            input.l(descriptor);
            return new CreateOrderResponse(seen, orderDto);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        public final void serialize(Encoder encoder, CreateOrderResponse createOrderResponse) {
            SerialDescriptor descriptor = getDescriptor();
            b output = encoder.a(descriptor);
            output.v(descriptor, 0, OrderDto.$serializer.INSTANCE, createOrderResponse.order);
            output.x(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateOrderResponse) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public CreateOrderResponse(int seen, OrderDto orderDto) {
        // Bit 1 marks the order element. If the input ended before index 0 appeared, seen is 0,
        // this test fails and the missing-field error is raised.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.order = orderDto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CreateOrderResponse) && Equality.areEqual(this.order, ((CreateOrderResponse) obj).order);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes through OrderDto.hashCode, which uses only its id, so two responses whose orders
        // have equal ids hash alike. A null order would throw here.
        return this.order.hashCode();
    }

    @Override
    public final String toString() {
        OrderDto orderDto = this.order;
        return "CreateOrderResponse(order=" + orderDto + ")";
    }
}
