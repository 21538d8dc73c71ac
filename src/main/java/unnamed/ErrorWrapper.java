/*
 * Unchecked exception that carries a throwable together with the ErrorSource it came from;
 * getCause returns the stored cause field directly.
 */
package unnamed;

public final class ErrorWrapper extends RuntimeException {
    public final ErrorSource source;
    public final Throwable cause;

    public ErrorWrapper(ErrorSource errorSource, Throwable cause) {
        super(cause);
        this.source = errorSource;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
