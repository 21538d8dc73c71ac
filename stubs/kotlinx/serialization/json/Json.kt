/*
 * Stand-in for kotlinx.serialization's Json format: encodeToString and decodeFromString over the
 * stand-in serializers, with the settings the app sets. decodeFromString(string, serializer) and
 * decode(string, serializer) are the argument order the first commit's Java code calls. The
 * builder makes the most derived of Json's other names (unnamed.JsonCodecImpl).
 */
package kotlinx.serialization.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.internal.JsonText
import kotlinx.serialization.json.internal.JsonTreeDecoder
import kotlinx.serialization.json.internal.JsonTreeEncoder
import unnamed.FlagHolder
import unnamed.JsonCodecImpl

class JsonConfiguration(
    val ignoreUnknownKeys: Boolean = false,
    val encodeDefaults: Boolean = false,
)

open class Json(val configuration: JsonConfiguration) {
    fun <T> encodeToString(serializer: KSerializer<T>, value: T): String {
        var tree: Any? = null
        serializer.serialize(JsonTreeEncoder({ tree = it }, configuration.encodeDefaults), value)
        return JsonText.print(tree)
    }

    fun <T> decodeFromString(deserializer: KSerializer<T>, string: String): T =
        deserializer.deserialize(JsonTreeDecoder(JsonText.parse(string), configuration.ignoreUnknownKeys))

    fun decodeFromString(string: String, deserializer: KSerializer<*>): Any? = decodeFromString(deserializer, string)

    fun decode(string: String, deserializer: KSerializer<*>): Any? = decodeFromString(deserializer, string)

    companion object Default : Json(JsonConfiguration())
}

/** Its other name FlagHolder keeps ignoreUnknownKeys as flag. */
class JsonBuilder internal constructor(json: Json) : FlagHolder() {
    var ignoreUnknownKeys: Boolean
        get() = flag
        set(value) {
            flag = value
        }
    var encodeDefaults: Boolean = json.configuration.encodeDefaults

    init {
        flag = json.configuration.ignoreUnknownKeys
    }

    internal fun build() = JsonConfiguration(ignoreUnknownKeys, encodeDefaults)
}

fun Json(from: Json = Json.Default, builderAction: JsonBuilder.() -> Unit): JsonCodecImpl =
    JsonCodecImpl(JsonBuilder(from).apply(builderAction).build())
