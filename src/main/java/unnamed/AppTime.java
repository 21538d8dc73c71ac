/* TimeZones under the name FishIdentifier uses. */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * Both members forward to TimeZones, so any change to its zone or date conversion shows here too.
 */
public final class AppTime {
    public static final ZoneId zone = TimeZones.zone;

    public static LocalDate localDate(Instant instant) {
        return TimeZones.localDate(instant);
    }
}
