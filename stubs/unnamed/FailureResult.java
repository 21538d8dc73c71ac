/* Stand-in: Kotlin's Result.Failure under another name that first-commit files use. */
package unnamed;

public final class FailureResult extends Failure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
