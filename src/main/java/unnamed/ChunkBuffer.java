package unnamed;

/**
 * Pairs a TextBuffer with a pending callback and a ready flag.
 */
public final class ChunkBuffer {
    public PendingCallback callback;
    public final TextBuffer buffer;
    public final TextBuffer sharedBuffer;
    public boolean ready;

    public ChunkBuffer() {
        this.buffer = new TextBuffer(25, (byte) 0);
        // sharedBuffer is the same object as buffer, so writes through either are seen by both.
        this.sharedBuffer = this.buffer;
    }
}
