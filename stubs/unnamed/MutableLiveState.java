/* Stand-in: another name of Compose's MutableState (see State). */
package unnamed;

public interface MutableLiveState<T> extends MutableState<T> {
}
