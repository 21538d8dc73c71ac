/* Stand-in: Kotlin's suspend function type (A) -> R (a Function2 taking the continuation) under a first-commit name. */
package unnamed;

public interface pq0 extends Invocable {
}
