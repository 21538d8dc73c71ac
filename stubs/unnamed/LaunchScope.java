/* Stand-in: a first-commit name of kotlinx.coroutines' CoroutineScope. */
package unnamed;

public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
