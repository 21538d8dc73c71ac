/*
 * Thread-safe bit flags kept in one atomic integer. Flags can be set and tested, but nothing here
 * clears them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicFlags implements Flagged {
    public final StateInt _state = new StateInt(0);

    public final boolean hasFlag(int mask) {
        return (this._state.get() & mask) != 0;
    }

    public final void addFlag(int mask) {
        while (true) {
            AtomicInteger atomicInteger = this._state;
            int current = atomicInteger.get();
            // The loop stops as soon as any bit of mask is already set. Otherwise it retries the
            // compare-and-set until no other thread has changed the state in between.
            if ((current & mask) != 0 || atomicInteger.compareAndSet(current, current | mask)) {
                return;
            }
        }
    }
}
