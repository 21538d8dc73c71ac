/* Stand-in: another name of the empty Modifier (see EmptyModifier). */
package unnamed;

public interface ModifierRoot extends LayoutContext {
    ModifierRoot INSTANCE = EmptyModifier.INSTANCE;
}
