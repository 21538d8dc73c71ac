/* Stand-in: kotlinx-datetime's parsed-instant contract (something that converts to an Instant), under a name that first-commit files use. */
package unnamed;

public interface InstantConvertible {
    InstantValue toInstant();
}
