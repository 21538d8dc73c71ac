/*
 * Scrollable state built from integer cells, a busy flag and an interaction tracker. Scrolling is
 * delegated to a ScrollDelegate, whose delta handler is a StateLambda over this object. Whether it
 * can move forward or back comes from two derived values over ProgressFlagLambda, so those reads
 * are recomputed only when their inputs change. perform and dispatchDelta pass straight through to
 * the delegate. SAVER pairs a save lambda with a restore lambda for this state.
 */
package unnamed;

public final class ProgressState implements ScrollableTarget {
    public static final StateSaver SAVER;
    public float idProgressBar;
    public final IntCell dragFlow;
    public final IntCell right2nd4th;
    public final IntCell size;
    public final MutableValue inProgress;
    public final InteractionTracker interactionTracker;
    public final IntCell maxValue;
    public final ScrollDelegate scrollDelegate;
    public final DerivedValue forwardFlag;
    public final DerivedValue backwardFlag;

    static {
        SaveLambda save = new SaveLambda(11);
        RestoreLambda restore = new RestoreLambda(12);
        SAVER = new StateSaver(2, save, restore);
    }

    public ProgressState(int initial) {
        // Only dragFlow takes the constructor's value; the other position-like cells start at
        // zero.
        this.dragFlow = new IntCell(initial);
        this.right2nd4th = new IntCell(0);
        this.size = new IntCell(0);
        this.inProgress = ComposeHelpers.mutableValueOf(Boolean.FALSE);
        this.interactionTracker = new InteractionTracker();
        this.maxValue = new IntCell(Integer.MAX_VALUE);
        StateLambda deltaHandler = new StateLambda(26, this);
        this.scrollDelegate = new ScrollDelegate(deltaHandler);
        // Variant 0 of ProgressFlagLambda backs canMoveForward and variant 1 backs canMoveBack.
        this.forwardFlag = DerivedStates.derive(new ProgressFlagLambda(this, 0));
        this.backwardFlag = DerivedStates.derive(new ProgressFlagLambda(this, 1));
    }

    @Override
    public final boolean canMoveBack() {
        return (Boolean) this.backwardFlag.getValue();
    }

    @Override
    public final boolean isInProgress() {
        return this.scrollDelegate.isInProgress();
    }

    @Override
    public final boolean canMoveForward() {
        return (Boolean) this.forwardFlag.getValue();
    }

    @Override
    public final Object perform(MotionPriority priority, Invocable block, CoroutineStepImpl continuation) {
        Object outcome = this.scrollDelegate.perform(priority, block, continuation);
        // A suspended outcome must be returned unchanged so the caller suspends too. Any finished
        // outcome is replaced by the unit value, and the delegate's own result is discarded.
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final float dispatchDelta(float delta) {
        return this.scrollDelegate.dispatchDelta(delta);
    }
}
