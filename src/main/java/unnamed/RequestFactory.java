/*
 * Turns a bearer token into a ready request. invoke switches on variant, and only variant 13
 * builds anything: it takes the client from first and the JSON body from second. Any other variant
 * throws IllegalStateException.
 */
package unnamed;

import com.belvobex.app.net.DeviceApiClient;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * Request-building lambdas. Variant 13 (IdentifyCall): the signed identify POST of the JSON body
 * (second) through DeviceApiClient (first) with the bearer token it is invoked with.
 */
public final class RequestFactory implements Function1<Object, Object> {
    public final int variant;
    public final Object first;
    public final Object second;

    public RequestFactory(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object token) {
        switch (variant) {
            case 13: {
                DeviceApiClient client = (DeviceApiClient) first;
                RequestBuilder builder = new RequestBuilder(4);
                builder.url(client.baseUrl + "/api/identify");
                builder.header("Authorization", "Bearer " + token);
                // X-Ts is the client clock's millis(), and X-Nonce is a random UUID with its
                // dashes removed. Each invocation therefore gets a fresh nonce, even for the same
                // token and body.
                builder.header("X-Ts", String.valueOf(client.clock.millis()));
                builder.header("X-Nonce", StringReplacer.replace(UUID.randomUUID().toString(), "-", ""));
                builder.method("POST", Factories.createRequestBody((String) second, DeviceApiClient.jsonMediaType));
                return builder.build();
            }
            default:
                throw new IllegalStateException("RequestFactory variant " + variant);
        }
    }
}
