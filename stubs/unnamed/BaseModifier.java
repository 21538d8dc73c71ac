/* Stand-in: another name of the empty Modifier (see wi1). */
package unnamed;

public interface BaseModifier extends wi1 {
    BaseModifier EMPTY = EmptyModifier.INSTANCE;
    /** Modifier.Companion under the name CatchDetailScreen reads. */
    BaseModifier COMPANION = EMPTY;
}
