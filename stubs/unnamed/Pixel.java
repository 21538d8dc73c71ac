/* Stand-in: another name of the empty Modifier (see EmptyModifier). */
package unnamed;

public interface Pixel extends ModifierRoot {
    Pixel INSTANCE = EmptyModifier.INSTANCE;
}
