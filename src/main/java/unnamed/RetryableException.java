package unnamed;

import java.time.Instant;

/** The free identifications are used up: try again later, after resetAt when the server gave it. */
public final class RetryableException extends RuntimeException {
    public final Instant resetAt;
    /** The message, kept with the queued photo that waits for the retry. */
    public final String reason;

    public RetryableException(Instant resetAt, String message) {
        super(message);
        this.resetAt = resetAt;
        this.reason = message;
    }
}
