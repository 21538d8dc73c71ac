/* Stand-in: another name of Compose's MutableState (see State). */
package unnamed;

public interface MutableValue<T> extends MutableLiveState<T> {
}
