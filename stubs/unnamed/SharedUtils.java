/* Stand-in: library helpers under a name that first-commit files use (kotlinx.serialization's EMPTY_SERIALIZER_ARRAY; Compose's mutableStateOf and collectAsState, handing on to Effects). */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SharedUtils {
    public static final KSerializer[] EMPTY_SERIALIZERS = SerializerArrays.EMPTY;

    public static MutableStateBox stateOf(Object value) {
        return Effects.mutableStateOf(value);
    }

    public static MutableStateBox collectState(Object flow, Object composer) {
        return Effects.collectAsState(flow, null, composer);
    }
}
