/* Stand-in: androidx.lifecycle's LifecycleObserver (a marker interface), under the name that first-commit files use. */
package unnamed;

public interface LifecycleObserver {
}
