/* Stand-in: another name of Compose's State (see State). */
package unnamed;

public interface StateRef<T> extends State<T> {
}
