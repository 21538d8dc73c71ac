/*
 * Holds a mutable state seeded with TimeValue(0) and its own MutexLock.
 */
package unnamed;

public final class StoreHolder implements StoreContract {
	public final StateHolder state;
	public final MutexLock mutex;

	public StoreHolder() {
		this.state = States.mutableOf(new TimeValue(0L));
		this.mutex = new MutexLock();
	}
}
