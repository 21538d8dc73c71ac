/* ClockSource under the name AppContainer builds it with. */
package unnamed;

import java.time.Clock;

public final class ClockWrapper extends ClockSource {
    public ClockWrapper(Clock clock) {
        super(clock);
    }
}
