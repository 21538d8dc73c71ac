/* Stand-in: OkHttp's Request (url, method, headers, body), under a name that first-commit files use. */
package unnamed;

import java.util.List;

public final class HttpRequest {
    public final String url;
    public final String method;
    public final List<String[]> headers;
    public final HttpRequestBody body;

    HttpRequest(String url, String method, List<String[]> headers, HttpRequestBody body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
