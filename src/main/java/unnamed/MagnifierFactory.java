/*
 * Builds a platform Magnifier for a view, either with defaults or configured from sizes converted
 * through the given density, and wraps it in a MagnifierWrapper.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final boolean supportsZoomUpdate() {
        return true;
    }

    @Override
    public final MagnifierHandle create(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, PixelDensity density, float zoom) {
        // The default path ignores all other arguments and builds the platform's default magnifier
        // for the view.
        if (useTextDefault) return new MagnifierWrapper(new Magnifier(view));
        long resolvedSize = density.toPixelSize(size);
        float resolvedCorner = density.toPixels(cornerRadius);
        float resolvedElevation = density.toPixels(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // 9205357640488583168L marks an unspecified size
        if (resolvedSize != 9205357640488583168L) {
            // The packed size holds the width's float bits in the high 32 bits and the height's in
            // the low 32. Each is rounded to whole pixels, so 120.6 by 48.4 becomes 121 by 48.
            builder.setSize(MathHelpers.roundToInt(Float.intBitsToFloat((int) (resolvedSize >> 32))), MathHelpers.roundToInt(Float.intBitsToFloat((int) (resolvedSize & 4294967295L))));
        }
        // A NaN value leaves the builder's default for that setting.
        if (!Float.isNaN(resolvedCorner)) builder.setCornerRadius(resolvedCorner);
        if (!Float.isNaN(resolvedElevation)) builder.setElevation(resolvedElevation);
        if (!Float.isNaN(zoom)) builder.setInitialZoom(zoom);
        // Clipping is set on every configured build, unlike the optional settings above.
        builder.setClippingEnabled(clippingEnabled);
        return new MagnifierWrapper(builder.build());
    }
}
