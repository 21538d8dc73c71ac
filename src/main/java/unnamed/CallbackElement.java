/*
 * Modifier element that carries an ActionCallback into a LayerCallbackNode. create and update both
 * copy the callback in and reset the node's lastPosition to the same sentinel, so a reused node
 * ends up in the same state as a freshly created one. equals compares callbacks by identity, and
 * hashCode uses the callback's own hash.
 */
package unnamed;

final class CallbackElement extends NodeElement {
    public final ActionCallback callback;

    public CallbackElement(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override
    public final ElementNode create() {
        LayerCallbackNode node = new LayerCallbackNode();
        node.callback = this.callback;
        node.lastPosition = -9223372034707292160L;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackElement)) {
            return false;
        }
        ActionCallback other = ((CallbackElement) obj).callback;
        return this.callback == other;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public final void update(ElementNode elementNode) {
        LayerCallbackNode node = (LayerCallbackNode) elementNode;
        node.callback = this.callback;
        node.lastPosition = -9223372034707292160L;
    }
}
