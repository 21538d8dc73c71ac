/*
 * Immutable value that holds four packed long colors for the top, right, bottom and left sides;
 * equality compares the sides pairwise with ColorMath.sameColor, and the hash folds them in that
 * order.
 */
package unnamed;

public final class ColorQuad {
    public final long topColor;
    public final long rightColor;
    public final long bottomColor;
    public final long leftColor;

    public ColorQuad(long j, long j2, long ScrollStateElement, long j4) {
        this.topColor = j;
        this.rightColor = j2;
        this.bottomColor = ScrollStateElement;
        this.leftColor = j4;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o != null && (o instanceof ColorQuad)) {
                ColorQuad colorQuad = (ColorQuad) o;
                long j = this.topColor;
                long j2 = colorQuad.topColor;
                int i = HashSeeds.seed;
                // All four sides must match; a null or non-ColorQuad argument returns false.
                if (ColorMath.sameColor(j, j2) && ColorMath.sameColor(this.rightColor, colorQuad.rightColor) && ColorMath.sameColor(this.bottomColor, colorQuad.bottomColor) && ColorMath.sameColor(this.leftColor, colorQuad.leftColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = HashSeeds.seed;
        // top, right and bottom are folded with multiplier 31 through HashMath.mixLong, and left's
        // Long.hashCode is added last, so swapping two side colors usually changes the hash.
        return Long.hashCode(this.leftColor) + HashMath.mixLong(HashMath.mixLong(Long.hashCode(this.topColor) * 31, 31, this.rightColor), 31, this.bottomColor);
    }
}
