/* Stand-in: where DataLoader.load puts the value it waited for. */
package unnamed;

public interface LayerState {
    void set(Object value);
}
