/*
 * Carries the two strings sent when an order is created, plan and channel, and pairs them with a
 * serializer that writes and reads them as elements 0 and 1 of one descriptor. Decoding goes
 * through $serializer.deserialize, which collects the elements in any order into local variables
 * and a bitmask. It then hands all three to the constructor, which refuses to build the object
 * unless both bits are set. The Companion hands callers the single serializer instance, and
 * equals, hashCode and toString all use both fields.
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

public final class CreateOrderRequest {
    public static final Companion Companion = new Companion();
    public final String plan;
    public final String channel;

    /**
     * seen is a bitmask of the elements decoded, with 1 for plan and 2 for channel, so 3 means
     * both. If only plan was read, seen is 1, and 1 & 3 gives 1, not 3, so the missing-field error
     * is raised before any field is set.
     */
    public CreateOrderRequest(int seen, String plan, String channel) {
        if (3 != (seen & 3)) {
            SerializationErrors.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.plan = plan;
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CreateOrderRequest)) {
                return false;
            }
            CreateOrderRequest createOrderRequest = (CreateOrderRequest) obj;
            return Equality.areEqual(this.plan, createOrderRequest.plan) && Equality.areEqual(this.channel, createOrderRequest.channel);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with the factor 31. For plan "a" (97) and channel "b" (98)
        // the result is 97 * 31 + 98 = 3105. Calling hashCode on a null field would throw here.
        return (this.plan.hashCode() * 31) + this.channel.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.plan;
        return "CreateOrderRequest(plan=" + str + ", channel=" + this.channel + ")";
    }

    @SynthesizedDeclaration
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The element count 2 and the order of the addElement calls fix the indices 0 and 1
            // that deserialize and serialize rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.belvobex.app.data.billing.CreateOrderRequest", $serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("plan", false);
            pluginGeneratedSerialDescriptor.addElement("channel", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final CreateOrderRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.a(descriptor);
            String channel = null;
            boolean reading = true;
            int seen = 0;
            String plan = null;
            // Loops until index -1 arrives. Index 0 fills plan, 1 fills channel, and any other
            // index throws UnknownFieldException. A repeated index overwrites the earlier value
            // and sets the same bit again.
            while (reading) {
                int index = input.k(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            channel = input.h(descriptor, 1);
                            seen |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        plan = input.h(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.l(descriptor);
            // Completeness is checked in the constructor rather than inside the loop, so the
            // elements may arrive in any order.
            return new CreateOrderRequest(seen, plan, channel);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        public final void serialize(Encoder encoder, CreateOrderRequest createOrderRequest) {
            SerialDescriptor descriptor = getDescriptor();
            b output = encoder.a(descriptor);
            // Writes both elements by index and then calls output.x; these indices must stay in
            // step with the addElement order above.
            output.w(descriptor, 0, createOrderRequest.plan);
            output.w(descriptor, 1, createOrderRequest.channel);
            output.x(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateOrderRequest) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
