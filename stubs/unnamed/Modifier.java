/*
 * Stand-in for Compose UI's Modifier: an ordered chain of elements. then (and c, its other name)
 * joins two chains; the renderer reads the elements in order. The first commit's other names for it
 * (Owner, UiModifier, ModifierChain) are sub-interfaces in one chain, so every modifier is all of them.
 */
package unnamed;

public interface Modifier {
    default ModifierChain then(Object other) {
        if (other == null || other instanceof EmptyModifier) return (ModifierChain) this;
        if (this instanceof EmptyModifier) return (ModifierChain) other;
        return new CombinedModifier(this, (Modifier) other);
    }

    default ModifierChain c(Object other) {
        return then(other);
    }
}
