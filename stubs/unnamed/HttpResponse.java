/* Stand-in: OkHttp's Response (code, body, close), under a name that first-commit files use. */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;

public final class HttpResponse implements Closeable {
    public final int code;
    public final HttpResponseBody body;
    private final HttpURLConnection connection;

    HttpResponse(int code, HttpResponseBody body, HttpURLConnection connection) {
        this.code = code;
        this.body = body;
        this.connection = connection;
    }

    /**
     * Also disconnects the HttpURLConnection, where OkHttp hands its connection back to the pool.
     */
    @Override
    public void close() throws IOException {
        try {
            if (body != null) {
                body.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
