/* Stand-in: another name of Compose's Modifier (see Modifier). */
package unnamed;

public interface Owner extends Modifier {
}
