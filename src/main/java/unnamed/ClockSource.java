/* A holder of the app's shared Clock, read by FishIdentifier's quota counting; ClockWrapper is the name AppContainer builds it under. */
package unnamed;

import java.time.Clock;

public class ClockSource {
    public final Clock clock;

    public ClockSource(Clock clock) {
        this.clock = clock;
    }
}
