/* Thrown when network use is asked for before the privacy consent was given. */
package unnamed;

public final class ConsentException extends RuntimeException {
    public ConsentException(String message) {
        super(message);
    }
}
