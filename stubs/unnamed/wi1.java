/* Stand-in: Compose's Modifier companion, the empty modifier (b); its other names extend this. */
package unnamed;

public interface wi1 extends ModifierChain {
    wi1 b = EmptyModifier.INSTANCE;
}
