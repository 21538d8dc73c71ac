/* Stand-in: library helpers under a name that first-commit files use (kotlinx.serialization's EMPTY_SERIALIZER_ARRAY; Room's getColumnIndex). */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SharedUtils {
    public static final KSerializer[] EMPTY_SERIALIZERS = SerializerArrays.EMPTY;

    public static int columnIndex(SqlCursor cursor, String name) {
        return StatementColumns.indexOf(cursor, name);
    }
}
