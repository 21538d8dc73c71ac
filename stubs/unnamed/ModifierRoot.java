/* Stand-in: another name of the empty Modifier (see wi1). */
package unnamed;

public interface ModifierRoot extends LayoutContext {
    ModifierRoot INSTANCE = EmptyModifier.INSTANCE;
}
