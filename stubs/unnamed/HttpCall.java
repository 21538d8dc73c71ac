/*
 * Stand-in: OkHttp's RealCall (execute), under a name that first-commit files use, handing on to
 * java.net.HttpURLConnection. The system property http.stub.hosts ("host=127.0.0.1:8787", several
 * comma-separated) sends the requests for a host to http://<address> instead; without it nothing
 * changes.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;

public final class HttpCall {
    public final HttpClient client;
    public final HttpRequest request;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public HttpResponse execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) route(request.url).toURL().openConnection();
        connection.setConnectTimeout(client.connectTimeoutMillis);
        connection.setReadTimeout(client.readTimeoutMillis);
        connection.setInstanceFollowRedirects(true);
        connection.setRequestMethod(request.method);
        for (String[] header : request.headers) {
            connection.setRequestProperty(header[0], header[1]);
        }
        HttpRequestBody body = request.body;
        if (body != null && body.bytes.length > 0) {
            if (body.contentType != null && connection.getRequestProperty("Content-Type") == null) {
                connection.setRequestProperty("Content-Type", body.contentType.value);
            }
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.bytes);
            }
        }
        int code = connection.getResponseCode();
        InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return new HttpResponse(code, stream == null ? null : new HttpResponseBody(stream), connection);
    }

    /** Ends the call's use of its connection (each call has its own here), handing on the failure. */
    public IOException noMoreExchanges(IOException e) {
        return e;
    }

    /** The URL with its scheme and authority replaced when http.stub.hosts names its host. */
    static URI route(String url) throws IOException {
        String hosts = System.getProperty("http.stub.hosts");
        try {
            URI uri = new URI(url);
            if (hosts != null && uri.getHost() != null) {
                for (String entry : hosts.split(",")) {
                    String[] pair = entry.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].trim().equalsIgnoreCase(uri.getHost())) {
                        return new URI("http://" + pair[1].trim() + uri.getRawPath()
                                + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
                    }
                }
            }
            return uri;
        } catch (URISyntaxException e) {
            throw new IOException("bad url: " + url, e);
        }
    }
}
