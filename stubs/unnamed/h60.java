/* Stand-in: kotlinx.serialization's KSerializer.nullable under a short name that first-commit files use (L). */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class h60 {
    public static KSerializer L(KSerializer serializer) {
        return FishingUiUtils.wrapNullable(serializer);
    }
}
