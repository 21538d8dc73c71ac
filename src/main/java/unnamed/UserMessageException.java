package unnamed;

/** A failure of the device calls whose message is shown to the user as it is. */
public class UserMessageException extends RuntimeException {
    public UserMessageException(String message) {
        super(message);
    }

    public UserMessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
