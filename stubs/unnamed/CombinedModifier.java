/* Stand-in for Compose UI's CombinedModifier: outer then inner. */
package unnamed;

public final class CombinedModifier implements ModifierChain {
    public final Modifier outer;
    public final Modifier inner;
    public CombinedModifier(Modifier outer, Modifier inner) { this.outer = outer; this.inner = inner; }
}
