/* Stand-in: another name of Compose's MutableState (see State). */
package unnamed;

public interface ObservableState<T> extends MutableValue<T> {
}
