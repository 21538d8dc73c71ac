/*
 * The static helpers work on the packed long directly, so callers need no wrapper object for
 * arithmetic. Each helper unpacks both floats, does the math and repacks. The wrapper itself only
 * adds equality, hashing and text.
 */
package unnamed;

/* An offset packed into a long: x as float bits in the high 32 bits, y in the low 32 bits. */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    /* Bit 1 of the mask keeps the original x (else 0), bit 2 keeps the original y (else the given y). */
    public static long copy(long value, float y, int mask) {
        // For value (3, 4) and y 9, mask 1 gives (3, 9), mask 2 gives (0, 4) and mask 3 gives (3,
        // 4).
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (value >> 32)) : 0.0F;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (value & 0xffffffffL)) : y;
        // The low half is masked with 0xffffffffL because a negative float's int bits would
        // otherwise sign-extend and overwrite the x half.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    public static final boolean valuesEqual(long value, long other) {
        return value == other;
    }

    public static final float getDistance(long value) {
        float x = Float.intBitsToFloat((int) (value >> 32));
        float y = Float.intBitsToFloat((int) (value & 0xffffffffL));
        // Euclidean length of the vector; for example, (3, 4) gives 5.
        return (float) Math.sqrt(y * y + x * x);
    }

    public static final long minus(long value, long other) {
        // Subtraction is done per component: (5, 7) minus (2, 3) gives (3, 4).
        float x = Float.intBitsToFloat((int) (value >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (value & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long value, long other) {
        float valueX = Float.intBitsToFloat((int) (value >> 32));
        float x = Float.intBitsToFloat((int) (other >> 32)) + valueX;
        float valueY = Float.intBitsToFloat((int) (value & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (other & 0xffffffffL)) + valueY;
        long highBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | highBits << 32;
    }

    public static final long times(float factor, long value) {
        // Both components are scaled by the same factor: (3, 4) times 2 gives (6, 8).
        float x = Float.intBitsToFloat((int) (value >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (value & 0xffffffffL)) * factor;
        long highBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | highBits << 32;
    }

    public static String format(long value) {
        // The mask clears both sign bits, so the sentinel that prints as Offset.Unspecified
        // matches whatever signs its halves carry.
        if ((0x7fffffff7fffffffL & value) != 9205357640488583168L) {
            return TextJoin.join("Offset(", GeometryUtils.formatDecimal(Float.intBitsToFloat((int) (value >> 32))), ", ",
                    GeometryUtils.formatDecimal(Float.intBitsToFloat((int) (value & 0xffffffffL))), ")");
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedOffset) {
            long other = ((PackedOffset) obj).packedValue;
            // Equality compares raw bits. Two offsets holding the same NaN bit pattern are
            // therefore equal, while 0.0 and -0.0 are not.
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
