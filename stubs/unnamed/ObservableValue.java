/*
 * Stand-in: the non-generic names the first commit gives Compose's MutableState (ObservableValue,
 * MutableValue, ObservableState extend this). MutableStateBox is the one implementation, and is
 * also the generic MutableState chain (see State).
 */
package unnamed;

public interface ObservableValue {
    Object getValue();

    void setValue(Object value);
}
