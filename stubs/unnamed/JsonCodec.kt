/*
 * Stand-in: kotlinx.serialization's Json under the names first-commit files use. One type chain:
 * Json <- JsonCodec <- JsonCodecImpl; the Json { } builder makes a JsonCodecImpl, so one object is
 * every name. JsonCodec.DEFAULT has Json.Default's settings.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

open class JsonCodec(configuration: JsonConfiguration) : Json(configuration) {
    companion object {
        @JvmField
        val DEFAULT: JsonCodec = JsonCodecImpl(Json.Default.configuration)
    }
}

class JsonCodecImpl(configuration: JsonConfiguration) : JsonCodec(configuration)
