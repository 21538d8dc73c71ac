/* Stand-in: what NodeUpdater.update waits on for each value (next is a suspend call, compiled form). */
package unnamed;

public interface WorkHandler {
    Object next(StateHolder2 continuation);
}
