/* Stand-in: Kotlin's ContinuationImpl under another name that first-commit files use; ContinuationBase is the class. */
package unnamed;

public abstract class Continuation2 extends ContinuationBase {
    public Continuation2(StateHolder2 completion) {
        super(completion);
    }
}
