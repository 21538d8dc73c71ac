/* Stand-in: Kotlin's ContinuationImpl under another first-commit name (see ContinuationBase). */
package unnamed;

public abstract class CoroutineStepImpl extends ContinuationBase implements CoroutineStep {
    public CoroutineStepImpl(StateHolder2 completion) {
        super(completion);
    }
}
