/* Stand-in for kotlinx.serialization's EMPTY_SERIALIZER_ARRAY. CloseablesKt and SharedUtils hold it too. */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerArrays {
    public static final KSerializer[] EMPTY = new KSerializer[0];
}
