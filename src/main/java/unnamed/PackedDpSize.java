/*
 * Holds two floats packed into one long and reads each back by reinterpreting a 32-bit half's
 * bits; equality and hashing use only the long.
 */
package unnamed;

public final class PackedDpSize {
    public final long packedValue;

    public PackedDpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    // Lower 32 bits of the packed value.
    public static final float getHeight(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    // Upper 32 bits of the packed value.
    public static final float getWidth(long j) {
        // The shift is arithmetic, but the int cast keeps only the low 32 bits of the shifted
        // value, so sign extension never affects the width.
        return Float.intBitsToFloat((int) (j >> 32));
    }

    @Override
    public final boolean equals(Object p0) {
        return (p0 instanceof PackedDpSize) && this.packedValue == ((PackedDpSize) p0).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        // One specific packed value is printed as DpSize.Unspecified; any other value prints as
        // width, " x ", height, each formatted by DimensionFormat.
        if (j != 9205357640488583168L) {
            return ComposeHelpers.concat(DimensionFormat.format(getWidth(j)), " x ", DimensionFormat.format(getHeight(j)));
        }
        return "DpSize.Unspecified";
    }
}
