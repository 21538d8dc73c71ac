/* Stand-in: library helpers under a short name that first-commit files use (J, H, E: Compose UI's requireLayoutNode, requireCoordinator, a node stack's pop). */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class r93 {

    // Compose UI's DelegatableNode helpers: requireLayoutNode, requireCoordinator, MutableVector's pop.
    public static LayoutNodeInfo J(LinkedModifierNode node) {
        return node.layoutNode;
    }

    public static NodeCoordinator H(DelegatableNode node, int kind) {
        return new NodeCoordinator((LinkedModifierNode) node);
    }

    public static LinkedModifierNode E(MutableVector stack) {
        return stack == null ? null : (LinkedModifierNode) stack.pop();
    }

    // Compose foundation's Box(modifier, contentAlignment, propagateMinConstraints, content).
    public static void e(Object modifier, Object alignment, boolean propagate, Object content, Object composer, int changed, int defaults) {
        Widgets.box(modifier, alignment, content, composer);
    }

    // The app's photo sheet (see PhotoSheet).
    public static void g(PickerDependencies deps, Content onClose, ActionCallback onPicked, ActionCallback onError, Object composer, int changed) {
        PhotoSheet.sheet(deps, onClose, onPicked, onError, composer);
    }
}
