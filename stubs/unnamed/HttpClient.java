/* Stand-in: OkHttp's OkHttpClient (its timeouts and dispatcher), under a name that first-commit files use. */
package unnamed;

public final class HttpClient {
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;
    /** OkHttp's Dispatcher of asynchronous calls (CatchRepository's dispatcher role), when one is set. */
    public Object dispatcher;

    public HttpClient(HttpClientBuilder builder) {
        connectTimeoutMillis = builder.connectTimeoutMillis;
        readTimeoutMillis = builder.readTimeoutMillis;
        writeTimeoutMillis = builder.writeTimeoutMillis;
    }
}
