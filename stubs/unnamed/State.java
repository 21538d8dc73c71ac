/*
 * Stand-in for the Compose runtime's State and MutableState (value holders a composition reads).
 * The first commit's other names for them (do2, StateRef, ol1, ObservableValue, MutableLiveState,
 * MutableValue, ObservableState) are sub-interfaces in one chain; MutableStateBox is the one implementation.
 */
package unnamed;

public interface State<T> {
    T getValue();
}
