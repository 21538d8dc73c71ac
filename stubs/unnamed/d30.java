/* Stand-in: a first-commit name of kotlinx.coroutines' CoroutineScope. */
package unnamed;

public interface d30 extends kotlinx.coroutines.CoroutineScope {
}
