/*
 * Immutable value that pairs a horizontal scale with a horizontal skew for text, and provides
 * value equality, a hash and a readable toString.
 */
package unnamed;

public final class TextGeometricTransform {
    public final float scaleX;
    public final float skewX;

    /**
     * A scale of 1 and a skew of 0 leave glyphs unchanged.
     */
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextGeometricTransform)) return false;

        TextGeometricTransform that = (TextGeometricTransform) o;

        if (this.scaleX != that.scaleX) return false;
        return this.skewX == that.skewX;
    }

    @Override
    public int hashCode() {
        // The hash combines scaleX and then skewX with multiplier 31, giving 31 *
        // Float.hashCode(scaleX) + Float.hashCode(skewX).
        int result = Float.hashCode(scaleX);
        result = 31 * result + Float.hashCode(skewX);
        return result;
    }

    @Override
    public String toString() {
        return "TextGeometricTransform(" +
                "scaleX=" + scaleX +
                ", skewX=" + skewX +
                ")";
    }
}
