/* Stand-in: a first-commit name of the scope rememberCoroutineScope returns (kotlinx.coroutines' CoroutineScope). */
package unnamed;

public interface Invocable2 extends kotlinx.coroutines.CoroutineScope {
}
