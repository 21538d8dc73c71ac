/*
 * Stand-in for the Compose runtime's State and MutableState (value holders a composition reads).
 * The first commit's other names for them (StateRef, MutableState, MutableLiveState) are sub-interfaces in
 * one chain; the non-generic names are ObservableValue and its sub-interfaces; MutableStateBox implements both.
 */
package unnamed;

public interface State<T> {
    T getValue();
}
