/* Stand-in: another name of Compose's MutableState (see State). */
package unnamed;

public interface ol1<T> extends MutableState<T> {
}
