/*
 * Runs one identify request for a photo as a coroutine block. The image is Base64-encoded into an
 * IdentifyRequest JSON body and sent through DeviceApiClient with the stored device token or a
 * freshly logged-in one, and a 2xx reply is decoded into an IdentifyResponse. A 401 clears the
 * session token and repeats the request once with a new login. Other failures become exceptions
 * whose message comes from the server's error body when it is non-blank, and from fixed text
 * otherwise.
 */
package com.belvobex.app.net;

import java.time.Instant;
import java.util.Base64;

import kotlin.coroutines.Continuation;
import unnamed.EmptyValue;
import unnamed.Failure;
import unnamed.HttpRequest;
import unnamed.JsonCodec;
import unnamed.RequestFactory;
import unnamed.RetryableException;
import unnamed.RuntimeChecks;
import unnamed.SessionStore;
import unnamed.SuspendBlock;
import unnamed.TextUtils;
import unnamed.TwoArgFunction;
import unnamed.UserMessageException;
import unnamed.ValuePair;

public final class IdentifyCall extends SuspendBlock implements TwoArgFunction {
    public final byte[] imageBytes;
    public final DeviceApiClient client;

    public IdentifyCall(byte[] imageBytes, DeviceApiClient client, Continuation continuation) {
        super(2, continuation);
        this.imageBytes = imageBytes;
        this.client = client;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh block from the same image and client and starts it with
        // the empty value, so nothing carries over between runs.
        return ((IdentifyCall) create((Continuation) continuation, scope)).invokeSuspend(EmptyValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new IdentifyCall(imageBytes, client, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            DeviceApiClient client = this.client;
            JsonCodec codec = client.json;
            RuntimeChecks.throwOnFailure(result);
            byte[] imageBytes = this.imageBytes;
            // An empty byte array is rejected before encoding or any network traffic.
            if (imageBytes.length == 0) {
                throw new UserMessageException("\u7167\u7247\u662f\u7a7a\u7684\uff0c\u91cd\u65b0\u62cd\u4e00\u5f20");
            }
            String encoded = Base64.getEncoder().encodeToString(imageBytes);
            String body = codec.encodeToString(IdentifyRequest.Companion.serializer(), new IdentifyRequest(encoded));
            // builds the identify request for a given token
            RequestFactory requestFactory = new RequestFactory(13, client, body);
            SessionStore store = client.sessionStore;
            String token = store.tokenStore.getToken();
            // A missing stored token triggers loginDevice, which also writes the new token into
            // the session store.
            ValuePair response = client.execute((HttpRequest) requestFactory.invoke(token == null ? client.loginDevice() : token));
            int status = ((Number) response.first).intValue();
            String message = null;
            // Unlike sendAuthorized in ApiClient, the retry here needs no flag; a second 401
            // reaches the login-expired message below.
            if (status == 401) {
                // drop the stale token and retry once with a fresh one
                store.updateToken(null);
                response = client.execute((HttpRequest) requestFactory.invoke(client.loginDevice()));
            }
            int finalStatus = ((Number) response.first).intValue();
            String text = (String) response.second;
            if (200 <= finalStatus && finalStatus < 300) {
                Object parsed;
                try {
                    // A 2xx body that fails to decode is reported as a user message with the
                    // decoding exception as cause.
                    parsed = codec.decodeFromString(text, IdentifyResponse.Companion.serializer());
                } catch (Exception e) {
                    throw new UserMessageException("\u8fd9\u6b21\u6ca1\u8ba4\u51fa\u6765\uff0c\u5148\u5b58\u672c\u5730\uff0c\u56de\u5934\u518d\u8ba4",
                            e);
                }
                return (IdentifyResponse) parsed;
            }
            // A 402 may carry a reset time; text that Instant.parse rejects yields null rather
            // than failing the call.
            if (finalStatus == 402) {
                ApiErrorBody error = client.parseApiError(text);
                String resetAtText;
                Instant resetAt;
                if (error != null && (resetAtText = error.nextResetAt) != null) {
                    Object parsedInstant;
                    try {
                        parsedInstant = Instant.parse(resetAtText);
                    } catch (Throwable e) {
                        parsedInstant = new Failure(e);
                    }
                    resetAt = (Instant) (parsedInstant instanceof Failure ? null : parsedInstant);
                } else {
                    resetAt = null;
                }
                // The server message is used only when present and non-blank; message stays null
                // until a branch sets it, and a null or blank one falls back to the fixed quota
                // text.
                if (error != null) {
                    String errorMessage = error.message;
                    if (errorMessage != null) {
                        if (!TextUtils.isBlank(errorMessage)) {
                            message = errorMessage;
                        }
                        if (message == null) {
                            message = "\u514d\u8d39\u8bc6\u9c7c\u6b21\u6570\u7528\u5b8c\u4e86\uff0c\u5f00\u901a\u9493\u738b\u5361\u6bcf\u5929\u80fd\u8bc6\u522b 100 \u6b21";
                        }
                    } else {
                        message = "\u514d\u8d39\u8bc6\u9c7c\u6b21\u6570\u7528\u5b8c\u4e86\uff0c\u5f00\u901a\u9493\u738b\u5361\u6bcf\u5929\u80fd\u8bc6\u522b 100 \u6b21";
                    }
                } else {
                    message = "\u514d\u8d39\u8bc6\u9c7c\u6b21\u6570\u7528\u5b8c\u4e86\uff0c\u5f00\u901a\u9493\u738b\u5361\u6bcf\u5929\u80fd\u8bc6\u522b 100 \u6b21";
                }
                // The reset time, possibly null, travels with the message.
                throw new RetryableException(resetAt, message);
            }
            if (finalStatus == 401) {
                throw new UserMessageException("\u767b\u5f55\u72b6\u6001\u5931\u6548\u4e86\uff0c\u91cd\u5f00\u4e00\u6b21 App \u518d\u8bd5");
            }
            // Other failure statuses follow the same non-blank-or-fallback rule with the generic
            // service text.
            ApiErrorBody error = client.parseApiError(text);
            if (error != null) {
                String errorMessage = error.message;
                if (errorMessage != null) {
                    if (!TextUtils.isBlank(errorMessage)) {
                        message = errorMessage;
                    }
                    if (message == null) {
                        message = "\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u7a0d\u540e\u518d\u8bd5";
                    }
                } else {
                    message = "\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u7a0d\u540e\u518d\u8bd5";
                }
            } else {
                message = "\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u7a0d\u540e\u518d\u8bd5";
            }
            throw new UserMessageException(message);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
