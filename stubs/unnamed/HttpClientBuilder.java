/* Stand-in: OkHttp's OkHttpClient.Builder (the timeouts the app sets), under a name that first-commit files use. */
package unnamed;

public final class HttpClientBuilder {
    public int connectTimeoutMillis = 10_000;
    public int readTimeoutMillis = 10_000;
    public int writeTimeoutMillis = 10_000;
}
