/*
 * Where a catch was made: the spot types that the leaderboard ranks apart (野钓、黑坑、海钓). Its
 * string is stored in catches.spotType and sent to the server; the code reads that string as key,
 * spotType or value and the Chinese name as label or displayName, so each pair is kept equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum CatchLocation {
    WILD("wild", "野钓"),
    PAY_POND("pay_pond", "黑坑"),
    SEA("sea", "海钓");

    public static final List<CatchLocation> VALUES = Arrays.asList(values());

    public final String key;
    public final String spotType;
    public final String value;
    public final String label;
    public final String displayName;

    CatchLocation(String key, String label) {
        this.key = key;
        this.spotType = key;
        this.value = key;
        this.label = label;
        this.displayName = label;
    }

    /** Shown as its Chinese name (the CSV export writes it so). */
    @Override
    public String toString() {
        return label;
    }

    /** The spot type stored under this string, or null for none or an unknown one. */
    public static CatchLocation fromSpotType(String spotType) {
        for (CatchLocation location : values()) {
            if (location.key.equals(spotType)) {
                return location;
            }
        }
        return null;
    }
}
