/*
 * Value object for a selection handle, holding its kind, packed position, anchor and visibility,
 * with equality, hashing and text built field by field.
 */
package unnamed;

public final class HandleInfo {
    public final HandleKind handle;
    public final long position;
    public final Anchor anchor;
    public final boolean visible;

    public HandleInfo(HandleKind handle, long position, Anchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HandleInfo) {
                HandleInfo obj = (HandleInfo) other;
                // position is a packed long compared through PackedOffset.valuesEqual; handle and
                // anchor are compared by reference and visible as a primitive.
                if (this.handle != obj.handle || !PackedOffset.valuesEqual(this.position, obj.position) || this.anchor != obj.anchor || this.visible != obj.visible) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Handle's hash times 31 is mixed with position by combineLongHash, anchor's hash is
        // added, that sum is multiplied by 31, and visible's hash is added last.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + MathUtils.combineLongHash(handle.hashCode() * 31, 31, this.position)) * 31);
    }

    @Override
    public final String toString() {
        // position is printed through PackedOffset.format rather than as the raw long.
        String positionText = PackedOffset.format(this.position);
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + positionText + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
