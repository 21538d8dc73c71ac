/*
 * Wraps one ApiClient.sendAuthorized call as a suspend block that carries its request settings in
 * fields. invoke gets a new block from create, bound to the given continuation, and runs its
 * invokeSuspend, which checks the incoming result before sending.
 */
package unnamed;

import com.belvobex.app.net.ApiClient;

import kotlin.coroutines.Continuation;

/** The block ApiClient.requestSuspend runs on the IO dispatcher: one sendAuthorized call. */
public final class SendRequestBlock extends SuspendBlock implements TwoArgFunction {
    public final ApiClient client;
    public final String method;
    public final String path;
    public final String body;
    public final boolean useDeviceToken;
    public final boolean signed;
    public final boolean retryOnUnauthorized;

    public SendRequestBlock(ApiClient client, String method, String path, String body, boolean useDeviceToken,
            boolean signed, boolean retryOnUnauthorized, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.method = method;
        this.path = path;
        this.body = body;
        this.useDeviceToken = useDeviceToken;
        this.signed = signed;
        this.retryOnUnauthorized = retryOnUnauthorized;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // create does not use the scope, so each call runs a new block with the same request
        // fields, starting from EmptyValue.INSTANCE.
        return ((SendRequestBlock) create((Continuation) continuation, scope)).invokeSuspend(EmptyValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Every request field is copied, so only the completion differs from this block.
        return new SendRequestBlock(client, method, path, body, useDeviceToken, signed, retryOnUnauthorized, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        RuntimeChecks.throwOnFailure(result);
        // Whatever sendAuthorized returns is the block's result; nothing here suspends.
        return client.sendAuthorized(method, path, body, useDeviceToken, signed, retryOnUnauthorized);
    }
}
