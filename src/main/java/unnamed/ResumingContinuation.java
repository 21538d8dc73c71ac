/*
 * Continuation frame for AnimationOwner.animate whose fields keep animation values across a
 * suspension.
 */
package unnamed;

public final class ResumingContinuation extends ContinuationBase {
    public AnimationSpec animationSpec;
    public VectorSpec typeConverter;
    public float typicalBounds;
    public Object value;
    public int resumeState;
    public final AnimationOwner owner;

    public ResumingContinuation(AnimationOwner animationOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = animationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit is set while the lower bits are kept, then animate is re-entered with null
        // and zero arguments and this frame as continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.animate(null, null, 0.0f, 0.0f, this);
    }
}
