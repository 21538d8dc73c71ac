/* Stand-in: Kotlin's function type (A, B) -> R under a first-commit name (the node setters of Compose UI). */
package unnamed;

public interface jx extends Invocable {
}
