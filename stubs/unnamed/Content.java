/* Stand-in: Kotlin's function type () -> R under a first-commit name (see Stage); get is invoke. */
package unnamed;

public interface Content extends Stage {
    default Object get() {
        return invoke();
    }
}
