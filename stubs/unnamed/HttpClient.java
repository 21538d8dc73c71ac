/* Stand-in: OkHttp's OkHttpClient (its timeouts), under a name that first-commit files use. */
package unnamed;

public final class HttpClient {
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;

    public HttpClient(HttpClientBuilder builder) {
        connectTimeoutMillis = builder.connectTimeoutMillis;
        readTimeoutMillis = builder.readTimeoutMillis;
        writeTimeoutMillis = builder.writeTimeoutMillis;
    }
}
