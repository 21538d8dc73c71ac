/*
 * Named base item whose subclasses compute a duration. The name must be non-null because getClass
 * throws on null, and lastUpdated stays -1 until it is assigned.
 */
package unnamed;

public abstract class TimedItem {
    public ItemQueue owner;
    public final String name;
    public final boolean enabled;
    public long lastUpdated;

    public TimedItem(String str, boolean z) {
        str.getClass();
        this.name = str;
        this.enabled = z;
        this.lastUpdated = -1L;
    }

    public abstract long computeDuration();

    @Override
    public final String toString() {
        return this.name;
    }
}
