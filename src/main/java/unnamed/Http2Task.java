/*
 * Runs one of three pieces of HTTP/2 connection work on a task queue, chosen by kind: handing
 * merged settings to the connection listener, handing a new stream to the listener, or applying a
 * received settings frame. The settings branch merges the settings under both the writer lock and
 * the connection lock, stores them as peerSettings and queues a kind-0 task to notify the
 * listener. It then acknowledges the frame and adjusts each stream's write window by the change in
 * initial window size. owner2 and payload are cast according to kind, so callers must pair each
 * kind with the matching object types.
 */
package unnamed;

import java.io.IOException;

public final class Http2Task extends TimedItem {
    /**
     * Holds an Http2Connection for kinds 0 and 1, and a SettingsReader otherwise.
     */
    public final Object owner2;
    /**
     * Holds a SettingsHolder for kind 0, an Http2Stream for kind 1, and the received Settings
     * otherwise.
     */
    public final Object payload;
    public final int kind;

    public Http2Task(int i, Object obj, Object obj2, String str) {
        super(str, true);
        this.kind = i;
        this.owner2 = obj;
        this.payload = obj2;
    }

    @Override // unnamed.TimedItem
    public final long computeDuration() {
        int i = this.kind;
        switch (i) {
            case 0:
                Http2Connection http2Connection = (Http2Connection) this.owner2;
                // Reads the holder's element when the task runs, so the listener gets the merged
                // settings stored by the settings branch.
                http2Connection.listener.onSettings(http2Connection, (Settings) ((SettingsHolder) this.payload).element);
                return -1L;
            case 1:
                try {
                    // lets the IOException catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    ((Http2Connection) this.owner2).listener.onStream((Http2Stream) this.payload);
                } catch (IOException e) {
                    LogSink.INSTANCE.getClass();
                    // A listener failure is logged and the stream is then closed with code 2; an
                    // IOException from close is ignored so the task still completes.
                    LogSink.log("Http2Connection.Listener failure for " + ((Http2Connection) this.owner2).connectionName, 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((Http2Stream) this.payload).close(2, e);
                    } catch (IOException unused) {
                    }
                }
                return -1L;
            default:
                SettingsReader settingsReader = (SettingsReader) this.owner2;
                Settings settings = (Settings) this.payload;
                SettingsHolder settingsHolder = new SettingsHolder();
                Http2Connection http2Connection2 = settingsReader.connection;
                long j;
                Http2Stream[] http2StreamArr;
                // Locks are taken writer first, then connection, so the acknowledgement below goes
                // out while the writer is still held.
                synchronized (http2Connection2.writer) {
                    synchronized (http2Connection2) {
                        Settings settings2 = http2Connection2.peerSettings;
                        Settings settings3 = new Settings();
                        settings2.getClass();
                        // merge the current peer settings with the newly received ones
                        for (int i2 = 0; i2 < 10; i2++) {
                            if (((1 << i2) & settings2.mask) != 0) {
                                settings3.set(i2, settings2.values[i2]);
                            }
                        }
                        for (int i3 = 0; i3 < 10; i3++) {
                            if (((1 << i3) & settings.mask) != 0) {
                                settings3.set(i3, settings.values[i3]);
                            }
                        }
                        settingsHolder.element = settings3;
                        // The window delta is computed in long. An old initial window of 65535 and
                        // a new one of 131071 gives j = 65536, which is added to every stream's
                        // write window below; a smaller new window gives a negative j.
                        j = (long) settings3.initialWindowSize() - settings2.initialWindowSize();
                        if (j != 0 && !http2Connection2.streams.isEmpty()) {
                            // Streams are copied into an array under the lock so their windows can
                            // be updated after both locks are released; with no delta or no
                            // streams the array stays null.
                            http2StreamArr = http2Connection2.streams.values().toArray(new Http2Stream[0]);
                        } else {
                            http2StreamArr = null;
                        }
                        Settings settings4 = (Settings) settingsHolder.element;
                        settings4.getClass();
                        http2Connection2.peerSettings = settings4;
                        // The listener callback is queued with delay 0 rather than called while
                        // the locks are held.
                        http2Connection2.taskQueue.schedule(new Http2Task(0, http2Connection2, settingsHolder, http2Connection2.connectionName + " onSettings"), 0L);
                    }
                    try {
                        http2Connection2.writer.ackSettings((Settings) settingsHolder.element);
                    } catch (IOException e2) {
                        // A failed acknowledgement closes the whole connection with codes 2 and 2
                        // and the IOException as cause.
                        http2Connection2.close(2, 2, e2);
                    }
                }
                if (http2StreamArr != null) {
                    for (Http2Stream http2Stream : http2StreamArr) {
                        synchronized (http2Stream) {
                            http2Stream.writeWindow += j;
                            // Only a growing window wakes threads waiting on the stream; a
                            // shrinking window frees no room to write.
                            if (j > 0) {
                                http2Stream.notifyAll();
                            }
                        }
                    }
                }
                return -1L;
        }
    }
}
