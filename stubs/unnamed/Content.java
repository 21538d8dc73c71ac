/* Stand-in: Kotlin's function type () -> R under a first-commit name (see Stage). */
package unnamed;

public interface Content extends Stage {
}
