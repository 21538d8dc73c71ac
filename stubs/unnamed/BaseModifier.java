/* Stand-in: another name of the empty Modifier (see EmptyModifier). */
package unnamed;

public interface BaseModifier extends ModifierChain {
    BaseModifier EMPTY = EmptyModifier.INSTANCE;
    /** Modifier.Companion under the name CatchDetailScreen reads. */
    BaseModifier COMPANION = EMPTY;
}
