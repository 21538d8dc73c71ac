/* Stand-in: another name of the empty Modifier (see EmptyModifier). */
package unnamed;

public interface LayoutContext extends Colors {
    LayoutContext DEFAULT = EmptyModifier.INSTANCE;
    LayoutContext BASE = EmptyModifier.INSTANCE;
}
