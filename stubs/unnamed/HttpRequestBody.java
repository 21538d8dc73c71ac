/* Stand-in: OkHttp's RequestBody (bytes with their content type). */
package unnamed;

public final class HttpRequestBody {
    public final byte[] bytes;
    public final ContentType contentType;

    public HttpRequestBody(byte[] bytes, ContentType contentType) {
        this.bytes = bytes;
        this.contentType = contentType;
    }
}
