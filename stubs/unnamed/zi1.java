/* Stand-in: another name of Compose's Modifier (see Modifier). */
package unnamed;

public interface zi1 extends Modifier {
}
