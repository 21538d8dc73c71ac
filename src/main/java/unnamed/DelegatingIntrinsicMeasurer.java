/*
 * Intrinsic measurer that forwards all four min and max width and height queries to another
 * measurer held behind a Lazy, passing arguments and results through unchanged.
 */
package unnamed;

public final class DelegatingIntrinsicMeasurer implements IntrinsicMeasurer {
    public final Lazy lazyDelegate;

    public DelegatingIntrinsicMeasurer(IntrinsicMeasurer intrinsicMeasurer) {
        // Every query calls lazyDelegate.getValue() and casts the result back to
        // IntrinsicMeasurer, so the stored value must be one.
        this.lazyDelegate = CoroutineUtils.lazy(intrinsicMeasurer);
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope measureScope, IntrinsicSize intrinsicSize) {
        return ((IntrinsicMeasurer) this.lazyDelegate.getValue()).maxIntrinsicHeight(measureScope, intrinsicSize);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope measureScope) {
        return ((IntrinsicMeasurer) this.lazyDelegate.getValue()).maxIntrinsicWidth(measureScope);
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope measureScope, IntrinsicSize intrinsicSize) {
        return ((IntrinsicMeasurer) this.lazyDelegate.getValue()).minIntrinsicHeight(measureScope, intrinsicSize);
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope measureScope) {
        return ((IntrinsicMeasurer) this.lazyDelegate.getValue()).minIntrinsicWidth(measureScope);
    }
}
