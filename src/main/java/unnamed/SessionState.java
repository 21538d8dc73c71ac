package unnamed;

/**
 * Mutable session record: position and retries start at zero, and source and sink start unset.
 */
public final class SessionState {
    public long position = 0L;
    public int retries = 0;
    public final PendingQueue queue = new PendingQueue();
    public DataSource source;
    public DataSink sink;
}
