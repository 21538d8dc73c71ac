/* Stand-in: another name of Compose's MutableState (see ObservableValue). */
package unnamed;

public interface ObservableState extends MutableValue, ClickCallback {
}
