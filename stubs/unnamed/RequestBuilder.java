/* Stand-in: OkHttp's Request.Builder, under a name that first-commit files use. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a request's URL, method, headers and body; unlike OkHttp's builder, it keeps the URL
 * string unparsed and lets HEAD carry a body.
 */
public final class RequestBuilder {
    private final List<String[]> headers = new ArrayList<>();
    private String url;
    private String method = "GET";
    private HttpRequestBody body;

    /** The int is the marker argument of the minified constructor; it selects nothing. */
    public RequestBuilder(int unused) {
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder header(String name, String value) {
        headers.removeIf(h -> h[0].equalsIgnoreCase(name));
        headers.add(new String[] {name, value});
        return this;
    }

    public RequestBuilder method(String method, HttpRequestBody body) {
        if (body != null && method.equals("GET")) {
            throw new IllegalArgumentException("method GET must not have a request body.");
        }
        if (body == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH"))) {
            throw new IllegalArgumentException("method " + method + " must have a request body.");
        }
        this.method = method;
        this.body = body;
        return this;
    }

    public HttpRequest build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new HttpRequest(url, method, new ArrayList<>(headers), body);
    }
}
