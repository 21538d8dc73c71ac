/*
 * Converts a seconds-and-nanoseconds pair into an InstantValue. Nanoseconds beyond one second, or
 * negative ones, are folded into the seconds with floor division, and the adjusted total is
 * clamped to MIN or MAX. Seconds outside the MIN to MAX range throw DateParseException before any
 * arithmetic.
 */
package unnamed;

public final class EpochTimestamp implements InstantConvertible {
    public final long epochSecond;
    public final int nanos;
    /**
     * Nanos come first in the argument list and may be negative or larger than one second.
     */
    public EpochTimestamp(int nanos, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanos = nanos;
    }

    @Override // unnamed.InstantConvertible
    public final InstantValue toInstant() {
        InstantValue min = InstantValue.MIN;
        long minSeconds = min.epochSeconds;
        long epochSecond = this.epochSecond;
        if (epochSecond >= minSeconds) {
            InstantValue max = InstantValue.MAX;
            if (epochSecond <= max.epochSeconds) {
                long nanoValue = nanos;
                // floor division of the nanoseconds into whole seconds
                long extraSeconds = nanoValue / 1000000000L;
                // XOR with the positive billion is negative only when nanoValue is negative, so
                // inexact negative values round down: -1 nanos gives 0 extra seconds, adjusted to
                // -1.
                if ((nanoValue ^ 0x3b9aca00L) < 0L && extraSeconds * 1000000000L != nanoValue) {
                    extraSeconds += -1L;
                }
                long totalSeconds = epochSecond + extraSeconds;
                // an overflowing sum clamps to the bound on its side
                if ((epochSecond ^ totalSeconds) < 0L && (extraSeconds ^ epochSecond) >= 0L) {
                    if (epochSecond > 0L) {
                        return max;
                    }
                } else if (totalSeconds >= -31557014167219200L) {
                    if (totalSeconds > 31556889864403199L) {
                        return max;
                    }
                    long remainder = nanoValue % 1000000000L;
                    // floor modulo keeps the nanosecond part non-negative
                    return new InstantValue((int) (remainder + (((remainder ^ 0x3b9aca00L) & (-remainder | remainder)) >> 63 & 0x3b9aca00L)), totalSeconds);
                }
                return min;
            }
        }
        throw new DateParseException("The parsed date is outside the range representable by Instant (Unix epoch second " + epochSecond + ")");
    }
}
