/* Stand-in: OkHttp's Http2Writer, under the name that first-commit files use: writes HTTP/2 frames (SETTINGS ack, RST_STREAM, GOAWAY) to a stream. */
package unnamed;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Http2Writer implements Closeable {
    private final DataOutputStream sink;

    public Http2Writer(OutputStream sink) {
        this.sink = new DataOutputStream(sink);
    }

    private void frameHeader(int streamId, int length, int type, int flags) throws IOException {
        sink.writeByte(length >>> 16);
        sink.writeShort(length);
        sink.writeByte(type);
        sink.writeByte(flags);
        sink.writeInt(streamId & 0x7fffffff);
    }

    /**
     * peerSettings is ignored here, whereas OkHttp first applies it (maximum frame size, header
     * table size) to the writer before writing the ack.
     */
    public synchronized void ackSettings(Settings peerSettings) throws IOException {
        frameHeader(0, 0, 4, 1);
        sink.flush();
    }

    public synchronized void rstStream(int streamId, int errorCode) throws IOException {
        frameHeader(streamId, 4, 3, 0);
        sink.writeInt(errorCode);
        sink.flush();
    }

    public synchronized void goAway(int lastGoodStreamId, int errorCode) throws IOException {
        frameHeader(0, 8, 7, 0);
        sink.writeInt(lastGoodStreamId);
        sink.writeInt(errorCode);
        sink.flush();
    }

    @Override
    public synchronized void close() throws IOException {
        sink.close();
    }
}
