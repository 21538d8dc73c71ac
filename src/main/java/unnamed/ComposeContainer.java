/*
 * Node that keeps the latest NodeUpdate in a MutableStateBox and delegates pointer input to a
 * handler built from a NodeLambda over itself. Each onUpdate replaces the stored value.
 */
package unnamed;

public final class ComposeContainer extends DelegatingNodeBase implements NodeTrait, UpdateListener {
    public HostNode node;
    public final MutableStateBox state;

    public ComposeContainer(HostNode hostNode) {
        this.node = hostNode;
        SnapshotMutationPolicy policy = LayoutKeys.defaultPolicy;
        this.state = new MutableStateBox(null, policy);
        delegate(PointerInput.pointerInputNode(new NodeLambda(4, this)));
    }

    @Override
    public final void onUpdate(NodeUpdate update) {
        this.state.setValue(update);
    }
}
