/* Stand-in: Compose's precondition helper throwIllegalArgumentException, under a name that first-commit files use. */
package unnamed;

public final class CoroutineLog {
    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }
}
