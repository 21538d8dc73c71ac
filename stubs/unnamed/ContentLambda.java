/* Stand-in: Kotlin's function type (composer, changed) -> Unit, a composable () -> Unit, under a first-commit name (see Invocable). */
package unnamed;

public interface ContentLambda extends Invocable {
}
