/*
 * Element that describes a FocusNode by four collaborators. It creates the node, decides equality
 * by the identity of those collaborators, and pushes new collaborators into an existing node on
 * update. The state holder and the node keep links to each other, so update has to unlink the
 * previous holder before linking the new one.
 */
package unnamed;

final class FocusNodeElement extends NodeElement {
    public final FocusStateHolder focusState;
    public final FocusManagerType focusManager;
    public final FocusRegistryType focusRegistry;
    public final FocusOwnerType focusOwner;

    public FocusNodeElement(FocusStateHolder focusStateHolder, FocusManagerType focusManagerType, FocusRegistryType focusRegistryType, FocusOwnerType focusOwnerType) {
        this.focusState = focusStateHolder;
        this.focusManager = focusManagerType;
        this.focusRegistry = focusRegistryType;
        this.focusOwner = focusOwnerType;
    }

    @Override
    public final ModifierNode create() {
        FocusRegistryType focusRegistryType = this.focusRegistry;
        FocusOwnerType focusOwnerType = this.focusOwner;
        return new FocusNode(this.focusState, this.focusManager, focusRegistryType, focusOwnerType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusNodeElement)) {
            return false;
        }
        FocusNodeElement focusNodeElement = (FocusNodeElement) other;
        // Equality is by reference on each of the four fields, so two elements built from equal
        // but distinct objects are not equal.
        return this.focusState == focusNodeElement.focusState && this.focusManager == focusNodeElement.focusManager && this.focusRegistry == focusNodeElement.focusRegistry && this.focusOwner == focusNodeElement.focusOwner;
    }

    @Override
    public final void update(ModifierNode node) {
        FocusNode focusNode = (FocusNode) node;
        // Clearing the old holder's node first means the previous holder no longer points at this
        // node after the swap. The new holder then gets the back-link and a state that matches
        // whether the node is attached.
        focusNode.target.node = null;
        FocusStateHolder focusStateHolder = this.focusState;
        focusNode.target = focusStateHolder;
        focusStateHolder.node = focusNode;
        focusStateHolder.state = focusNode.attached ? FocusStateValue.Attached : FocusStateValue.Detached;
        focusNode.focusManager = this.focusManager;
        focusNode.focusRegistry = this.focusRegistry;
        focusNode.focusOwner = this.focusOwner;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hash codes with multiplier 31; every field must be non-null
        // here, and reference-equal elements always get equal hashes.
        int hashCode = focusState.hashCode() * 31;
        FocusManagerType focusManagerType = this.focusManager;
        int hashCode2 = (focusManagerType.hashCode() + hashCode) * 31;
        FocusRegistryType focusRegistryType = this.focusRegistry;
        return focusOwner.hashCode() + ((focusRegistryType.hashCode() + hashCode2) * 31);
    }
}
