/* Stand-in: another name of Compose's MutableState (see State). */
package unnamed;

public interface MutableLiveState<T> extends ol1<T> {
}
