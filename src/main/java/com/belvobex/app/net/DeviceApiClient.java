/*
 * Wraps one HTTP client and one JSON codec for the device calls IdentifyCall makes. execute
 * performs a request and returns the status with the body text, loginDevice obtains and stores a
 * device token, and parseApiError reads the error envelope without throwing. Transport and
 * decoding problems surface as a UserMessageException carrying the cause, never as a raw
 * IOException. The session store is shared: callers read the token from it and loginDevice writes
 * the new one.
 */
package com.belvobex.app.net;

import java.io.IOException;
import java.time.Clock;

import kotlinx.serialization.KSerializer;

import unnamed.ContentType;
import unnamed.DeviceApiCompanion;
import unnamed.Factories;
import unnamed.Failure;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.HttpResponseBody;
import unnamed.HttpUtil;
import unnamed.JsonCodec;
import unnamed.JsonCodecImpl;
import unnamed.JsonOptions;
import unnamed.RequestBuilder;
import unnamed.SessionStore;
import unnamed.SharedUtils;
import unnamed.TextUtils;
import unnamed.UserMessageException;
import unnamed.ValuePair;

public final class DeviceApiClient {
    private static final DeviceApiCompanion Companion = new DeviceApiCompanion();
    /**
     * Shared by all instances and built once when the class loads.
     */
    public static final ContentType jsonMediaType;
    public final SessionStore sessionStore;
    public final Clock clock;
    public final HttpClient httpClient;
    public final JsonCodecImpl json;
    public final String baseUrl;

    static {
        jsonMediaType = Factories.parseMediaType("application/json; charset=utf-8");
    }

    public DeviceApiClient(SessionStore sessionStore, Clock clock) {
        // connect, read and write timeouts
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.connectTimeoutMillis = HttpUtil.secondsToMillis(15L);
        builder.readTimeoutMillis = HttpUtil.secondsToMillis(60L);
        builder.writeTimeoutMillis = HttpUtil.secondsToMillis(60L);
        HttpClient client = new HttpClient(builder);
        this.sessionStore = sessionStore;
        this.clock = clock;
        this.httpClient = client;
        json = Factories.createJson(new JsonOptions(27));
        // Trailing slashes are removed so appended paths starting with "/" get a single slash.
        baseUrl = TextUtils.trimEnd("https://api.example.invalid", '/');
    }

    public static final DeviceApiCompanion getCompanion() {
        return Companion;
    }

    /**
     * The status is not checked here; callers decide what 2xx, 401 and 402 mean.
     */
    public final ValuePair execute(HttpRequest request) throws UserMessageException {
        HttpResponse response;
        try {
            response = new HttpCall(this.httpClient, request).execute();
        } catch (IOException e) {
            throw new UserMessageException("\u6ca1\u7f51\u6216\u8fde\u4e0d\u4e0a\uff0c\u5148\u5b58\u672c\u5730\uff0c\u56de\u5934\u518d\u8ba4",
                    e);
        }
        ValuePair result;
        // A missing body becomes "". A read failure closes the response with that failure attached
        // before rethrowing, and an IOException there becomes the network message.
        try {
            Integer code = response.code;
            HttpResponseBody body = response.body;
            String text;
            if (body != null) {
                text = body.readString();
            } else {
                text = null;
            }
            result = new ValuePair(code, text == null ? "" : text);
        } catch (Throwable t) {
            try {
                SharedUtils.closeFinally(response, t);
                throw t;
            } catch (IOException e) {
                throw new UserMessageException("\u6ca1\u7f51\u6216\u8fde\u4e0d\u4e0a\uff0c\u5148\u5b58\u672c\u5730\uff0c\u56de\u5934\u518d\u8ba4",
                        e);
            }
        }
        // Closing after the full read releases the response on the success path too.
        try {
            response.close();
            return result;
        } catch (IOException e) {
            throw new UserMessageException("\u6ca1\u7f51\u6216\u8fde\u4e0d\u4e0a\uff0c\u5148\u5b58\u672c\u5730\uff0c\u56de\u5934\u518d\u8ba4",
                    e);
        }
    }

    public final String loginDevice() throws UserMessageException {
        RequestBuilder builder = new RequestBuilder(4);
        builder.url(this.baseUrl + "/api/auth/device");
        KSerializer serializer = DeviceLoginRequest.Companion.serializer();
        SessionStore store = this.sessionStore;
        DeviceLoginRequest request = new DeviceLoginRequest(store.tokenStore.getOrCreateClientId());
        JsonCodec codec = json;
        builder.method("POST", Factories.createRequestBody(codec.encodeToString(serializer, request), jsonMediaType));
        ValuePair response = execute(builder.build());
        int status = ((Number) response.first).intValue();
        String text = (String) response.second;
        // Any non-2xx status fails the login with a fixed message, and no token is saved.
        if (200 > status || status >= 300) {
            throw new UserMessageException("\u7f51\u7edc\u4e0d\u592a\u597d\uff0c\u5148\u5b58\u672c\u5730\uff0c\u56de\u5934\u518d\u8ba4");
        }
        Object parsed;
        try {
            parsed = codec.decodeFromString(text, DeviceLoginResponse.Companion.serializer());
        } catch (Exception e) {
            throw new UserMessageException("\u8fd9\u6b21\u6ca1\u8ba4\u51fa\u6765\uff0c\u5148\u5b58\u672c\u5730\uff0c\u56de\u5934\u518d\u8ba4",
                    e);
        }
        DeviceLoginResponse loginResponse = (DeviceLoginResponse) parsed;
        // The token is stored before it is returned, so later calls find it in the session store.
        store.updateToken(loginResponse.token);
        return loginResponse.token;
    }

    public final ApiErrorBody parseApiError(String text) {
        Object error;
        try {
            // Returns null when the text isn't a decodable error envelope, such as an empty body,
            // so callers fall back to fixed messages.
            error = ((ApiErrorEnvelope) json.decodeFromString(text, ApiErrorEnvelope.Companion.serializer())).error;
        } catch (Throwable e) {
            error = new Failure(e);
        }
        return (ApiErrorBody) (error instanceof Failure ? null : error);
    }
}
