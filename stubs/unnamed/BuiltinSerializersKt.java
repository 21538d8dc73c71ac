/* Stand-in: kotlinx.serialization's KSerializer.nullable (BuiltinSerializersKt.getNullable). */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BuiltinSerializersKt {
    public static KSerializer getNullable(KSerializer serializer) {
        return FishingUiUtils.wrapNullable(serializer);
    }
}
