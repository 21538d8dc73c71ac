/* Stand-in: Compose UI's DelegatableNode helpers (requireLayoutNode, requireCoordinator) and MutableVector's pop on a node stack. */
package unnamed;

public final class DelegatableNodes {
    public static LayoutNodeInfo requireLayoutNode(LinkedModifierNode node) {
        return node.layoutNode;
    }

    public static NodeCoordinator requireCoordinator(DelegatableNode node, int kind) {
        return new NodeCoordinator((LinkedModifierNode) node);
    }

    public static LinkedModifierNode pop(MutableVector stack) {
        return stack == null ? null : (LinkedModifierNode) stack.pop();
    }
}
