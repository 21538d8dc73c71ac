/* Stand-in: OkHttp's ResponseBody (string(), bytes()), under a name that first-commit files use. */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class HttpResponseBody {
    private final InputStream stream;

    HttpResponseBody(InputStream stream) {
        this.stream = stream;
    }

    /**
     * Always decodes UTF-8, unlike OkHttp's string(), which honours the Content-Type charset.
     */
    public String readString() throws IOException {
        try (InputStream in = stream) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** ResponseBody.bytes(). */
    public byte[] bytes() throws IOException {
        try (InputStream in = stream) {
            return in.readAllBytes();
        }
    }

    void close() throws IOException {
        stream.close();
    }
}
