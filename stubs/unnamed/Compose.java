/* Stand-in: library helpers under the name Compose that first-commit files use (throwMissingFieldException: kotlinx.serialization's; updateChangedFlags: Compose's, see ChangedFlags; isLookaheadRoot: LayoutNode's). */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Compose {
    public static void throwMissingFieldException(int seen, int required, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFieldException(seen, required, descriptor);
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** Compose UI's LayoutNode: whether the node is its own lookahead root. */
    public static boolean isLookaheadRoot(UiNode node) {
        return node.lookaheadRoot == node;
    }

    public static int changedFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
