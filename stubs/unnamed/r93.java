/* Stand-in: library helpers under a short name that first-commit files use (u: kotlinx.serialization's EMPTY_SERIALIZER_ARRAY). */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class r93 {
    public static final KSerializer[] u = SerializerArrays.EMPTY;
}
