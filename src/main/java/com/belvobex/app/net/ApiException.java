package com.belvobex.app.net;

/**
 * An API call failed; the message is for the user. code groups the failure (2 network or reply, 6
 * submission), tag says more ("NETWORK", "PARSE", an HTTP status).
 */
public final class ApiException extends RuntimeException {
    public final int code;
    public final String tag;

    public ApiException(int code, String message, String tag) {
        super(message);
        this.code = code;
        this.tag = tag;
    }

    /** A refused request: the server's message, or the app's text for its status. */
    public ApiException(String message) {
        this(0, message, null);
    }
}
