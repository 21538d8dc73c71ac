/* Stand-in: what NodeUpdater.update hands each value to. */
package unnamed;

public interface WorkSubscriber {
    void accept(Object value);
}
