/* Stand-in: OkHttp's Http2Connection.ReaderRunnable (reads the peer's frames for a connection), here only its connection. */
package unnamed;

public final class SettingsReader {
    public final Http2Connection connection;

    public SettingsReader(Http2Connection connection) {
        this.connection = connection;
    }
}
