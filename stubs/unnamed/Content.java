/* Stand-in: Kotlin's function type () -> R under a first-commit name (see Stage); get and display are invoke. */
package unnamed;

public interface Content extends Stage {
    default Object get() {
        return invoke();
    }

    default Object display() {
        return invoke();
    }
}
