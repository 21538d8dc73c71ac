/* Stand-in: Kotlin's Result.Failure (a failed result's boxed exception) under a name that first-commit files use; FailureResult is another. */
package unnamed;

public class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
