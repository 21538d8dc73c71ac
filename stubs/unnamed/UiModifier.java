/* Stand-in: another name of Compose's Modifier (see Modifier). */
package unnamed;

public interface UiModifier extends Owner {
    UiModifier EMPTY = EmptyModifier.INSTANCE;
}
