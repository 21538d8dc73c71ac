/* Stand-in: kotlinx.serialization's throwMissingFieldException under a name that first-commit files use; P: Compose UI's SemanticsNode.isHidden. */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ik0 {
    public static void Y(int seen, int required, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFieldException(seen, required, descriptor);
    }

    public static boolean P(SemanticsNode node) {
        return node.isHidden();
    }
}
