/*
 * Connects an Android Drawable's callbacks to observable state. Each invalidation bumps a frame
 * counter and records the frame time, while scheduling is handed to a shared Handler from
 * DrawableTimer.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackBridge implements Drawable.Callback {
    public final DrawableAnimationState owner;

    public DrawableCallbackBridge(DrawableAnimationState animationState) {
        this.owner = animationState;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        drawable.getClass();
        DrawableAnimationState animationState = this.owner;
        ObservableState mutableState = animationState.frameCount;
        // Incrementing gives the state a new value on every invalidation, so each redraw request
        // is visible to readers of frameCount.
        mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
        long nowMillis = DrawableTimer.nowMillis(animationState.source);
        animationState.frameTime.setValue(new SizeComparator(nowMillis));
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable what, long when) {
        // The when argument is an absolute uptimeMillis time, as Handler.postAtTime expects. The
        // getClass calls throw on null arguments.
        drawable.getClass();
        what.getClass();
        DrawableTimer.handler.getValue().postAtTime(what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable what) {
        // removeCallbacks drops every pending post of this runnable on the shared handler, not
        // only the latest one.
        drawable.getClass();
        what.getClass();
        DrawableTimer.handler.getValue().removeCallbacks(what);
    }
}
