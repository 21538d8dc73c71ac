/* Stand-in: kotlinx.serialization's EMPTY_SERIALIZER_ARRAY under another name that first-commit files use. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CloseablesKt {
    public static final KSerializer[] EMPTY_SERIALIZERS = SerializerArrays.EMPTY;
}
