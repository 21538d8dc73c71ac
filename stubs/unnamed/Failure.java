/* Stand-in: Kotlin's Result.Failure (a failed result's boxed exception) under a name that first-commit files use. */
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
