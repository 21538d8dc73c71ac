/* Stand-in: the scope NodeUpdater.update loops in while it is active. */
package unnamed;

public interface WorkScope {
    boolean isActive();
}
