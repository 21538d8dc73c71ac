/* TimeZones under the names FishingUiUtils uses. */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

public final class DateZones {
    /**
     * The same ZoneId that TimeZones.zone holds, so code using either class sees one zone.
     */
    public static final ZoneId ZONE = TimeZones.zone;

    /**
     * Passes the instant straight to TimeZones.localDate and returns its result unchanged.
     */
    public static LocalDate toLocalDate(Instant instant) {
        return TimeZones.localDate(instant);
    }
}
