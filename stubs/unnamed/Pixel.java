/* Stand-in: another name of the empty Modifier (see wi1). */
package unnamed;

public interface Pixel extends ModifierRoot {
    Pixel INSTANCE = EmptyModifier.INSTANCE;
}
