/*
 * Forwards a state change to the sink while lowering the tracked level for the duration of the
 * call. During onStateChanged the cursor holds the lower of the old and target levels, and
 * afterwards it holds the target.
 */
package unnamed;

public final class RangeTracker
{
    public StateLevel cursor;
    public StateObserver sink;

    public final void
    track(
            final StateOwner element,
            final StateEvent delta
    )
    {
        final StateLevel next = delta.targetLevel();
        final StateLevel cursor = this.cursor;
        cursor.getClass();
        this.cursor = ( next.compareTo( cursor ) < 0 ) ? next : cursor;
        this.sink.onStateChanged( element, delta );
        this.cursor = next;
    }
}
