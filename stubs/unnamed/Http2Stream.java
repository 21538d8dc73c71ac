/* Stand-in: OkHttp's Http2Stream, under the name that first-commit files use: its write window, and closing it with an error code. */
package unnamed;

import java.io.IOException;

public final class Http2Stream {
    public final int id;
    public final Http2Connection connection;
    public long writeWindow;
    public int errorCode = -1;
    public IOException errorException;

    public Http2Stream(int id, Http2Connection connection, long writeWindow) {
        this.id = id;
        this.connection = connection;
        this.writeWindow = writeWindow;
    }

    public void close(int errorCode, IOException errorException) throws IOException {
        synchronized (this) {
            if (this.errorCode != -1) {
                return;
            }
            this.errorCode = errorCode;
            this.errorException = errorException;
            notifyAll();
        }
        synchronized (connection) {
            connection.streams.remove(id);
        }
        connection.writer.rstStream(id, errorCode);
    }
}
