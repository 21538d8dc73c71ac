/*
 * Value state that wraps the latest navigation event; equality requires the exact class and an
 * equal event, and the direction shown by toString is fixed at -1.
 */
package unnamed;

public final class InProgressState extends MathUtils {
    public final NavigationEvent event;

    public InProgressState(NavigationEvent latestEvent) {
        this.event = latestEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InProgressState.class != obj.getClass()) {
            return false;
        }
        InProgressState inProgressState = (InProgressState) obj;
        return ModularMath.isEqual(this.event, inProgressState.event);
    }

    @Override
    public final int hashCode() {
        // The event must be non-null here; the hash is its hash minus 31.
        return this.event.hashCode() - 31;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + this.event + ", direction=-1)";
    }
}
