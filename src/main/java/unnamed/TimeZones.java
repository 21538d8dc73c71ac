/*
 * Beijing time, in which the app shows and counts days: the zone, the catch-time format and the
 * calendar day of an instant. AppTime and DateZones are other names for it.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TimeZones {
    public static final ZoneId zone = ZoneId.of("Asia/Shanghai");
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static String format(Instant instant) {
        return formatter.format(instant.atZone(zone));
    }

    public static String formatDate(Instant instant) {
        return localDate(instant).toString();
    }

    public static LocalDate localDate(Instant instant) {
        return instant.atZone(zone).toLocalDate();
    }
}
