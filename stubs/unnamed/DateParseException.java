/* Stand-in: kotlinx-datetime's DateTimeFormatException, under a name that first-commit files use. */
package unnamed;

public final class DateParseException extends IllegalArgumentException {
    public DateParseException(String message) {
        super(message);
    }
}
