/*
 * Sends JSON requests to a fixed base URL over one HTTP client and turns the outcome into either
 * the response text or an ApiException carrying a user-facing message. sendRequest does the raw
 * exchange and returns the status paired with the body text without judging the status.
 * sendAuthorized chooses a token, retries once on 401 and maps non-2xx replies to errors.
 * ensureDeviceToken reuses the stored token or logs the device in and saves the new one, so the
 * token store is state shared by both paths.
 */
package com.belvobex.app.net;

import java.io.IOException;
import java.time.Clock;
import java.util.UUID;

import unnamed.ApiCompanion;
import unnamed.ContentType;
import unnamed.CoroutineBuilders;
import unnamed.Factories;
import unnamed.Failure;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.HttpResponseBody;
import unnamed.HttpUtil;
import unnamed.IoDispatcher;
import unnamed.JsonCodec;
import unnamed.JsonConfig;
import unnamed.RequestBuilder;
import unnamed.SendRequestBlock;
import unnamed.SharedUtils;
import unnamed.StringReplacer;
import kotlin.coroutines.Continuation;
import unnamed.TextUtils;
import unnamed.TokenStore;
import unnamed.ValuePair;

public final class ApiClient {
    public static final ApiCompanion Companion = new ApiCompanion();
    public final TokenStore tokenStore;
    public final Clock clock;
    public final HttpClient httpClient;
    public final String baseUrl;
    public final ContentType jsonMediaType;

    public ApiClient(TokenStore tokenStore, Clock clock) {
        // connect, read and write timeouts
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.connectTimeoutMillis = HttpUtil.secondsToMillis(15L);
        builder.readTimeoutMillis = HttpUtil.secondsToMillis(60L);
        builder.writeTimeoutMillis = HttpUtil.secondsToMillis(60L);
        HttpClient client = new HttpClient(builder);
        this.tokenStore = tokenStore;
        this.clock = clock;
        this.httpClient = client;
        // Trailing slashes are stripped so that appending a path starting with "/" gives a single
        // slash.
        baseUrl = TextUtils.trimEnd("https://api.example.invalid", '/');
        jsonMediaType = Factories.parseMediaType("application/json; charset=utf-8");
    }

    public final ValuePair sendRequest(String method, String path, String jsonBody, String token, boolean signed)
            throws ApiException {
        RequestBuilder builder = new RequestBuilder(4);
        builder.url(baseUrl + path);
        if (token != null) {
            builder.header("Authorization", "Bearer ".concat(token));
        }
        // Signed requests carry the injected clock's time in milliseconds and a fresh random UUID
        // with its hyphens removed, 32 hex characters per request.
        if (signed) {
            builder.header("X-Ts", String.valueOf(clock.millis()));
            String nonce = UUID.randomUUID().toString();
            builder.header("X-Nonce", StringReplacer.replace(nonce, "-", ""));
        }
        // GET sends no body, POST sends the JSON body or "{}" when none is given, and DELETE sends
        // an empty body; any other method fails before the network is touched.
        switch (method) {
            case "GET":
                builder.method("GET", null);
                break;
            case "POST":
                builder.method("POST", Factories.createRequestBody(jsonBody == null ? "{}" : jsonBody, this.jsonMediaType));
                break;
            case "DELETE":
                builder.method("DELETE", HttpUtil.EMPTY_REQUEST);
                break;
            default:
                throw new IllegalStateException("\u4e0d\u652f\u6301\u7684\u8bf7\u6c42\u65b9\u6cd5\uff1a".concat(method).toString());
        }
        HttpResponse response;
        // A transport failure becomes an ApiException with code 2 and the NETWORK tag, so no raw
        // IOException leaves this method.
        try {
            HttpRequest request = builder.build();
            response = new HttpCall(this.httpClient, request).execute();
        } catch (IOException e) {
            throw new ApiException(2, "\u6ca1\u7f51\u6216\u8fde\u4e0d\u4e0a\uff0c\u8fc7\u4f1a\u513f\u518d\u8bd5", "NETWORK");
        }
        ValuePair result;
        // A missing body becomes the empty string. If reading fails, the response is closed with
        // that failure attached before it is rethrown, and an IOException there maps to the same
        // network error.
        try {
            Integer code = response.code;
            HttpResponseBody body = response.body;
            String text = body != null ? body.readString() : null;
            result = new ValuePair(code, text != null ? text : "");
        } catch (Throwable t) {
            try {
                SharedUtils.closeFinally(response, t);
                throw t;
            } catch (IOException e) {
                throw new ApiException(2, "\u6ca1\u7f51\u6216\u8fde\u4e0d\u4e0a\uff0c\u8fc7\u4f1a\u513f\u518d\u8bd5", "NETWORK");
            }
        }
        try {
            response.close();
            return result;
        } catch (IOException e) {
            throw new ApiException(2, "\u6ca1\u7f51\u6216\u8fde\u4e0d\u4e0a\uff0c\u8fc7\u4f1a\u513f\u518d\u8bd5", "NETWORK");
        }
    }

    public final String sendAuthorized(String method, String path, String jsonBody, boolean useDeviceToken,
            boolean signed, boolean retryOnUnauthorized) {
        try {
            TokenStore store = tokenStore;
            ValuePair response = sendRequest(method, path, jsonBody,
                    useDeviceToken ? ensureDeviceToken() : store.getToken(), signed);
            int status = ((Number) response.first).intValue();
            // The store is cleared before ensureDeviceToken runs, which forces a new login;
            // otherwise the rejected token would come back. Only one retry happens, and a second
            // 401 falls through to the error mapping.
            if (status == 401 && useDeviceToken && retryOnUnauthorized) {
                // drop the stale token and retry once with a fresh one
                store.saveToken(null);
                response = sendRequest(method, path, jsonBody, ensureDeviceToken(), signed);
            }
            int finalStatus = ((Number) response.first).intValue();
            String text = (String) response.second;
            if (200 <= finalStatus && finalStatus < 300) {
                return text;
            }
            Object error;
            // The error body is decoded best effort: any failure becomes a Failure and counts as
            // no body, so a non-JSON reply still gets a message.
            try {
                error = ((ApiErrorEnvelope) Factories.createJson(new JsonConfig(19)).decodeFromString(text,
                        ApiErrorEnvelope.Companion.serializer())).error;
            } catch (Throwable e) {
                error = new Failure(e);
            }
            ApiErrorBody body = (ApiErrorBody) (!(error instanceof Failure) ? error : null);
            String message;
            // A non-blank server message wins; otherwise 401 and 402 have their own texts and
            // every other status gets the generic one, e.g. a 500 with an unreadable body.
            if (body == null || (message = body.message) == null || TextUtils.isBlank(message)) {
                if (finalStatus != 401) {
                    if (finalStatus == 402) {
                        message = "\u514d\u8d39\u6b21\u6570\u7528\u5b8c\u4e86";
                    } else {
                        message = "\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u7a0d\u540e\u518d\u8bd5";
                    }
                } else {
                    message = "\u767b\u5f55\u72b6\u6001\u5931\u6548\u4e86\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55";
                }
            }
            throw new ApiException(message);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // The form the quota fetch calls: a GET with the device token, signed, retried once on a 401.
    public final String get(String path, boolean useDeviceToken, boolean retryOnUnauthorized) {
        return sendAuthorized("GET", path, null, useDeviceToken, useDeviceToken, retryOnUnauthorized);
    }

    public final Object requestSuspend(String method, String path, String jsonBody, boolean useDeviceToken,
            boolean signed, boolean retryOnUnauthorized, Continuation continuation) {
        // withContext runs the SendRequestBlock on the IO dispatcher and resumes continuation with
        // its result.
        return CoroutineBuilders.withContext(IoDispatcher.INSTANCE,
                new SendRequestBlock(this, method, path, jsonBody, useDeviceToken, signed, retryOnUnauthorized, null),
                continuation);
    }

    public final String ensureDeviceToken() throws ApiException {
        TokenStore store = tokenStore;
        String token = store.getToken();
        // A blank stored token counts as absent and triggers a new device login.
        if (token != null && !TextUtils.isBlank(token)) {
            return token;
        }
        // The login request sends the store's client id, carries no token and is unsigned.
        ValuePair response = sendRequest("POST", "/api/auth/device",
                JsonCodec.DEFAULT.encodeToString(DeviceLoginRequest.Companion.serializer(),
                        new DeviceLoginRequest(store.getOrCreateClientId())),
                null, false);
        int status = ((Number) response.first).intValue();
        String text = (String) response.second;
        // A non-2xx login status becomes an ApiException tagged with the status as text, e.g.
        // "503".
        if (200 > status || status >= 300) {
            throw new ApiException(2, "\u8fde\u4e0d\u4e0a\uff0c\u5148\u68c0\u67e5\u7f51\u7edc", String.valueOf(status));
        }
        Object parsed;
        try {
            parsed = ((DeviceLoginResponse) Factories.createJson(new JsonConfig(20)).decodeFromString(text,
                    DeviceLoginResponse.Companion.serializer())).token;
        } catch (Throwable e) {
            parsed = new Failure(e);
        }
        // A reply that fails to decode and one with a null token both end in the PARSE error; only
        // a non-null token is saved and returned.
        String newToken = (String) (parsed instanceof Failure ? null : parsed);
        if (newToken == null) {
            throw new ApiException(2, "\u767b\u5f55\u6ca1\u6210\u529f\uff0c\u8fc7\u4f1a\u513f\u518d\u8bd5", "PARSE");
        }
        store.saveToken(newToken);
        return newToken;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
