/*
 * Exposes a current Element through getState and accepts any object through update.
 */
package unnamed;

public interface StateHolder2 {
    Element getState();

    void update(Object obj);
}
