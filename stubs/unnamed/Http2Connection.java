/*
 * Stand-in: OkHttp's Http2Connection, under the name that first-commit files use: its name,
 * listener, writer, open streams, the peer's settings, its task queue, and close.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Http2Connection {
    public final String connectionName;
    public final Listener listener;
    public final Http2Writer writer;
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    public final ItemQueue taskQueue = new ItemQueue();
    public Settings peerSettings = new Settings();

    public Http2Connection(String connectionName, Listener listener, Http2Writer writer) {
        this.connectionName = connectionName;
        this.listener = listener;
        this.writer = writer;
    }

    public void close(int connectionCode, int streamCode, IOException cause) {
        try {
            writer.goAway(0, connectionCode);
        } catch (IOException ignored) {
        }
        Http2Stream[] open;
        synchronized (this) {
            open = streams.values().toArray(new Http2Stream[0]);
            streams.clear();
        }
        for (Http2Stream stream : open) {
            try {
                stream.close(streamCode, cause);
            } catch (IOException ignored) {
            }
        }
        try {
            writer.close();
        } catch (IOException ignored) {
        }
    }

    /* OkHttp's Http2Connection.Listener: told of each new stream, and of the peer's settings. */
    public abstract static class Listener {
        public abstract void onStream(Http2Stream stream);

        public void onSettings(Http2Connection connection, Settings settings) {
        }
    }
}
