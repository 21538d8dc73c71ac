/* Stand-in for Compose's MutableState (see State). */
package unnamed;

public interface MutableState<T> extends StateRef<T> {
    void setValue(T value);
}
