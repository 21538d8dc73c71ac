/* Stand-in: kotlinx-datetime's Instant (epoch seconds and nanoseconds, with its MIN and MAX), under a name that first-commit files use. */
package unnamed;

public final class InstantValue {
    public static final InstantValue MIN = new InstantValue(0, -31557014167219200L);
    public static final InstantValue MAX = new InstantValue(999999999, 31556889864403199L);
    public final int nanos;
    public final long epochSeconds;

    public InstantValue(int nanos, long epochSeconds) {
        this.nanos = nanos;
        this.epochSeconds = epochSeconds;
    }
}
