/* Stand-in: Compose runtime's AtomicInt (an AtomicInteger on the JVM), under a name that first-commit files use. */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class StateInt extends AtomicInteger {
    public StateInt(int value) {
        super(value);
    }
}
