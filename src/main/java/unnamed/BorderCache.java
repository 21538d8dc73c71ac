/*
 * Mutable holder for the path, bitmap, canvas and draw scope used to draw a border, with value
 * equality over all four nullable fields. Because the fields are public and mutable, equals and
 * hashCode change whenever a field is reassigned, so an instance must not be mutated while it is
 * stored as a key in a hash set or map.
 */
package unnamed;

public final class BorderCache {
    public Path borderPath = null;
    public ImageBitmap imageBitmap = null;
    public Canvas canvas = null;
    public CanvasDrawScope canvasDrawScope = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BorderCache) {
            BorderCache borderCache = (BorderCache) obj;
            // All four fields must match by ModularMath.isEqual; any other type, including null,
            // is unequal.
            if (ModularMath.isEqual(this.imageBitmap, borderCache.imageBitmap) && ModularMath.isEqual(this.canvas, borderCache.canvas) && ModularMath.isEqual(this.canvasDrawScope, borderCache.canvasDrawScope) && ModularMath.isEqual(this.borderPath, borderCache.borderPath)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ImageBitmap imageBitmap = this.imageBitmap;
        // Standard 31-multiplier hash in the order imageBitmap, canvas, canvasDrawScope,
        // borderPath, with null fields counting as 0.
        int hashCode = (imageBitmap == null ? 0 : imageBitmap.hashCode()) * 31;
        Canvas canvas = this.canvas;
        int hashCode2 = (hashCode + (canvas == null ? 0 : canvas.hashCode())) * 31;
        CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
        int hashCode3 = (hashCode2 + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
        Path path = this.borderPath;
        return hashCode3 + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BorderCache(imageBitmap=");
        sb.append(this.imageBitmap);
        sb.append(", canvas=");
        sb.append(this.canvas);
        sb.append(", canvasDrawScope=");
        sb.append(this.canvasDrawScope);
        sb.append(", borderPath=");
        sb.append(this.borderPath);
        sb.append(')');
        return sb.toString();
    }
}
