/* Stand-in: another name of Compose's State (see State). */
package unnamed;

public interface do2<T> extends State<T> {
}
