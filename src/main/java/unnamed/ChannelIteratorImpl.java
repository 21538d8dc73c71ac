/*
 * Iterator over a segmented channel: awaitNext reports whether another element exists, suspending
 * the caller when none is ready, and next then hands over the element it cached. Each receive
 * claims a global index from receiveCounterUpdater and splits it into a segment id and a cell,
 * then asks updateCell for that cell. _result carries the handoff: UNDEFINED means nothing is
 * cached, CLOSED means the channel ended, and anything else is a received element. While
 * suspended, waiter holds the pending continuation so that cancellation and resumption can reach
 * it.
 */
package unnamed;

public final class ChannelIteratorImpl implements CancelHandler {
    public final Dispatcher2 _channel;
    /**
     * Starts as UNDEFINED; next() resets it there after each element, so the following awaitNext
     * performs a fresh receive.
     */
    public Object _result;
    public CancellableContinuation waiter;

    public ChannelIteratorImpl(Dispatcher2 dispatcher2) {
        this._channel = dispatcher2;
        this._result = ChannelConstants.UNDEFINED;
    }

    public final Object awaitNext(ContinuationBase continuationBase) {
        Object result = this._result;
        Symbol symbol = ChannelConstants.UNDEFINED;
        // Fast path: an element already cached by an earlier call answers true without touching
        // the channel.
        if (result != symbol && result != ChannelConstants.CLOSED) {
            return true;
        }
        Segment segment = (Segment) Dispatcher2.receiveSegmentUpdater.get(this._channel);
        while (true) {
            Dispatcher2 dispatcher2 = this._channel;
            if (!dispatcher2.isClosed()) {
                long andIncrement = Dispatcher2.receiveCounterUpdater.getAndIncrement(dispatcher2);
                long j = ChannelConstants.SEGMENT_SIZE;
                // The counter splits into segment id and cell: if SEGMENT_SIZE were 32, counter 70
                // would be segment 2, cell 6.
                long j2 = andIncrement / j;
                int i = (int) (andIncrement % j);
                if (segment.id != j2) {
                    Segment findSegment = dispatcher2.findSegment(j2, segment);
                    // When no segment exists for that id, the loop retries with a new counter
                    // value and re-checks whether the channel closed.
                    if (findSegment == null) {
                        continue;
                    } else {
                        segment = findSegment;
                    }
                }
                // The first attempt passes no waiter, so a DONE answer is not expected and is
                // reported as unreachable.
                Object updateCell = dispatcher2.updateCell(segment, i, andIncrement, null);
                if (updateCell != ChannelConstants.DONE) {
                    if (updateCell != ChannelConstants.RETRY) {
                        if (updateCell != ChannelConstants.SUSPEND) {
                            // Any other result is the element itself; it is cached for next() and
                            // the segment is asked to tryRemove.
                            segment.tryRemove();
                            this._result = updateCell;
                            return Boolean.TRUE;
                        }
                        // Nothing is ready: obtain a cancellable continuation for the caller and
                        // try the same cell again, this time registering this iterator as waiter.
                        CancellableContinuation getOrCreateCancellability = FishingUiUtils.getOrCreateCancellability(CoroutineUtils.intercepted(continuationBase));
                        try {
                            // Assigned before updateCell receives this, so onCancellation, called
                            // on DONE, can reach the continuation.
                            this.waiter = getOrCreateCancellability;
                            Object updateCell2 = this._channel.updateCell(segment, i, andIncrement, this);
                            if (updateCell2 == ChannelConstants.DONE) {
                                onCancellation(segment, i);
                            } else if (updateCell2 == ChannelConstants.RETRY) {
                                Dispatcher2 dispatcher22 = this._channel;
                                // A RETRY cell whose index is already below the senders counter is
                                // released with tryRemove before moving on.
                                if (andIncrement < dispatcher22.getSendersCounter()) {
                                    segment.tryRemove();
                                }
                                Segment segment2 = (Segment) Dispatcher2.receiveSegmentUpdater.get(this._channel);
                                while (true) {
                                    Dispatcher2 dispatcher23 = this._channel;
                                    // Closed while waiting: clear the waiter, mark CLOSED, and
                                    // resume with false, or with a Failure carrying the close
                                    // cause.
                                    if (dispatcher23.isClosed()) {
                                        CancellableContinuation cancellableContinuation = this.waiter;
                                        cancellableContinuation.getClass();
                                        this.waiter = null;
                                        this._result = ChannelConstants.CLOSED;
                                        Throwable closeCause = this._channel.closeCause();
                                        if (closeCause == null) {
                                            cancellableContinuation.resume(Boolean.FALSE);
                                        } else {
                                            cancellableContinuation.resume(new Failure(closeCause));
                                        }
                                        break;
                                    }
                                    long andIncrement3 = Dispatcher2.receiveCounterUpdater.getAndIncrement(dispatcher23);
                                    long j3 = ChannelConstants.SEGMENT_SIZE;
                                    long j4 = andIncrement3 / j3;
                                    int i2 = (int) (andIncrement3 % j3);
                                    if (segment2.id != j4) {
                                        Segment findSegment2 = dispatcher23.findSegment(j4, segment2);
                                        if (findSegment2 == null) {
                                            continue;
                                        } else {
                                            segment2 = findSegment2;
                                        }
                                    }
                                    Object updateCell3 = dispatcher23.updateCell(segment2, i2, andIncrement3, this);
                                    if (updateCell3 != ChannelConstants.DONE) {
                                        if (updateCell3 != ChannelConstants.RETRY) {
                                            if (updateCell3 == ChannelConstants.SUSPEND) {
                                                // The inner loop always passes this as waiter, so
                                                // updateCell is not expected to report SUSPEND here.
                                                throw new IllegalStateException("unexpected");
                                            }
                                            segment2.tryRemove();
                                            this._result = updateCell3;
                                            this.waiter = null;
                                            getOrCreateCancellability.tryResume(Boolean.TRUE, null);
                                            break;
                                        }
                                        if (andIncrement3 < dispatcher23.getSendersCounter()) {
                                            segment2.tryRemove();
                                        }
                                    } else {
                                        onCancellation(segment2, i2);
                                        break;
                                    }
                                }
                            } else {
                                segment.tryRemove();
                                this._result = updateCell2;
                                this.waiter = null;
                                getOrCreateCancellability.tryResume(Boolean.TRUE, null);
                            }
                        } catch (Throwable th) {
                            // Any throwable cancels the continuation before propagating, so it is
                            // not left pending.
                            getOrCreateCancellability.cancel();
                            throw th;
                        }
                        // Returns getResult() of the continuation, which reflects any tryResume or
                        // resume made above.
                        return getOrCreateCancellability.getResult();
                    } else {
                        if (andIncrement < dispatcher2.getSendersCounter()) {
                            segment.tryRemove();
                        }
                    }
                } else {
                    ShapeCorner.fail("unreachable");
                    return null;
                }
            } else {
                // Closed channel: cache CLOSED, then throw the close cause if there is one, or
                // else answer false.
                this._result = ChannelConstants.CLOSED;
                Throwable closeCause2 = this._channel.closeCause();
                if (closeCause2 != null) {
                    int i3 = StackTraces.DEPTH;
                    throw sneakyThrow(closeCause2);
                }
                return Boolean.FALSE;
            }
        }
    }

    public final Object next() {
        Object obj = this._result;
        // Consumes the cached value and resets _result, so each element is returned once; calling
        // this without a preceding awaitNext fails.
        if (obj != ChannelConstants.UNDEFINED) {
            this._result = ChannelConstants.UNDEFINED;
            // After the channel closed, next() throws the channel's receive exception instead of
            // returning.
            if (obj == ChannelConstants.CLOSED) {
                Throwable receiveException = this._channel.receiveException();
                int i = StackTraces.DEPTH;
                throw sneakyThrow(receiveException);
            }
            return obj;
        }
        ShapeCorner.fail("`hasNext()` has not been invoked");
        return null;
    }

    @Override
    public final void onCancellation(SegmentBase segmentBase, int i) {
        CancellableContinuation cancellableContinuation = this.waiter;
        // Forwarded only while a continuation is waiting; otherwise nothing happens.
        if (cancellableContinuation != null) {
            cancellableContinuation.onCancellation(segmentBase, i);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(x), so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
