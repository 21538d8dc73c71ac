/*
 * Creates and caches four Android EdgeEffect objects, one per edge, all tinted with one color and
 * sized from the last known packed size. API 31 and newer use the platform factory; older versions
 * use GlowEdgeEffect. The static helpers test an effect that may be null: hasDistance reports a
 * non-zero stretch distance, which exists only from API 31, and isActive reports an unfinished
 * effect.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffects {
    public EdgeEffect topEdgeEffect;
    public EdgeEffect bottomEdgeEffect;
    public EdgeEffect leftEdgeEffect;
    public EdgeEffect rightEdgeEffect;

    public EdgeEffect topPullEffect;
    public EdgeEffect bottomPullEffect;
    public EdgeEffect leftPullEffect;
    public EdgeEffect rightPullEffect;
    public final Context context;
    public final int color;
    /**
     * Packs one dimension in the high 32 bits and the other in the low 32. Zero means no size is
     * known yet.
     */
    public long lastSize;

    public EdgeEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.lastSize = 0L;
    }

    public final EdgeEffect createEdgeEffect(Axis direction) {
        EdgeEffect edgeEffect;
        Context context = this.context;
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = EdgeEffectApi31.create(context);
        } else {
            edgeEffect = new GlowEdgeEffect(context);
        }
        edgeEffect.setColor(this.color);
        long j = this.lastSize;
        // While lastSize is zero, setSize is skipped and the new effect is left unsized.
        if (!PackedSize.isEqual(j, 0L)) {
            // Width and height are swapped for horizontal edges
            if (direction == Axis.Vertical) {
                edgeEffect.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                // Horizontal edges get the two halves swapped. For example, a packed size of 1080
                // high and 2000 low gives setSize(1080, 2000) on the top and bottom but
                // setSize(2000, 1080) on the left and right.
                edgeEffect.setSize((int) (j & 4294967295L), (int) (j >> 32));
            }
        }
        return edgeEffect;
    }

    public final EdgeEffect topEdge() {
        EdgeEffect edgeEffect = topEdgeEffect;
        // Each effect is created on first request and then reused, so its color and size are fixed
        // at creation; later changes to lastSize do not resize a cached effect.
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Axis.Vertical);
            topEdgeEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect bottomEdge() {
        EdgeEffect edgeEffect = bottomEdgeEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Axis.Vertical);
            bottomEdgeEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect leftEdge() {
        EdgeEffect edgeEffect = leftEdgeEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Axis.Horizontal);
            leftEdgeEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect rightEdge() {
        EdgeEffect edgeEffect = rightEdgeEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Axis.Horizontal);
            rightEdgeEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public static boolean hasDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // Before API 31 the distance counts as zero, so this always returns false there.
        if ((Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0f) != 0.0f) {
            return true;
        }
        return false;
    }

    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // A null or finished effect counts as inactive.
        return !edgeEffect.isFinished();
    }
}
