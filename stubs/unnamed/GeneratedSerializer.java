/*
 * Stand-in for kotlinx.serialization's GeneratedSerializer: a plugin-made serializer that lists the
 * serializers of its elements. PluginSerializer is the first commit's other name for it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public interface GeneratedSerializer<T> extends KSerializer<T> {
    KSerializer[] childSerializers();

    default KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
