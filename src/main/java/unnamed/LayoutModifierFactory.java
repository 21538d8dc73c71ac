/*
 * Singleton building LayoutModifierElement values: applyTo chains one with flag false onto an
 * owner, and createLoopFill returns a standalone one with the default spec and flag true.
 */
package unnamed;

public final class LayoutModifierFactory implements ComposeScope {
    public static final LayoutModifierFactory INSTANCE = new LayoutModifierFactory();

    @Override
    public final Owner applyTo(Owner ownerVar, LayoutSpec layoutSpec) {
        return ownerVar.then(new LayoutModifierElement(layoutSpec, false));
    }

    public final Owner createLoopFill() {
        return new LayoutModifierElement(LayoutSpecs.DEFAULT, true);
    }
}
