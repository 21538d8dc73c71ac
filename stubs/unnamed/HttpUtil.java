/* Stand-in: OkHttp's internal Util (timeouts, the empty request body, the library's name), under a name that first-commit files use. */
package unnamed;

public final class HttpUtil {
    public static final String LIBRARY_NAME = "OkHttp";
    public static final HttpRequestBody EMPTY_REQUEST = new HttpRequestBody(new byte[0], null);

    public static int secondsToMillis(long seconds) {
        if (seconds < 0 || seconds * 1000 > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout out of range: " + seconds + " s");
        }
        return (int) (seconds * 1000);
    }
}
