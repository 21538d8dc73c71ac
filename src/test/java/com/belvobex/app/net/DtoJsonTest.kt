/*
 * Puts the API DTOs through kotlinx.serialization Json. A Json with ignoreUnknownKeys writes a
 * request in property order and reads a login reply that carries extra keys. A default Json
 * refuses such an unknown key, and a missing or wrongly typed token is refused as well. The
 * identify reply shows lists, nulls and a default value, and encoding it then decoding it gives
 * back an equal object.
 */
package com.belvobex.app.net

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The DTOs through Json, the way the app's API code writes requests and reads replies. */
class DtoJsonTest {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * This is IdentifyResponse's generated serializer taken from its `$serializer` object; the
     * cast gives it the type the decode and encode calls below need.
     */
    @Suppress("UNCHECKED_CAST")
    private val identify = IdentifyResponse.`$serializer`.INSTANCE as KSerializer<IdentifyResponse>

    @Test
    fun writesRequestAndReadsReplyIgnoringUnknownKeys() {
        val body = json.encodeToString(VerifySmsCodeRequest.serializer(), VerifySmsCodeRequest("13800138000", "123456"))
        assertEquals("""{"phone":"13800138000","code":"123456"}""", body)

        val reply = json.decodeFromString(
            LoginResponse.serializer(),
            """{"token":"t-1","extra":[1,{"a":null}],"user":{"id":"u1","phoneMasked":"138****8000","since":3}}""",
        )
        assertEquals("t-1", reply.token)
        assertEquals("138****8000", reply.user?.phoneMasked)
        // The reply's user has no created key, and its since key is unknown and dropped, so
        // created takes its default of null.
        assertNull(reply.user?.created)
    }

    @Test
    fun refusesMissingRequiredFieldAndUnknownKeysByDefault() {
        val missing = assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(LoginResponse.serializer(), """{"user":null}""")
        }
        // Only token is missing; user is present, as null, and so is not listed.
        assertEquals(listOf("token"), missing.missingFields)
        assertThrows(SerializationException::class.java) {
            Json.decodeFromString(LoginResponse.serializer(), """{"token":"t","extra":1}""")
        }
        assertThrows(SerializationException::class.java) {
            // Without isLenient, an unquoted 7 is not accepted as the String token.
            json.decodeFromString(LoginResponse.serializer(), """{"token":7}""")
        }
    }

    @Test
    fun readsListsNullablesAndDefaults() {
        val reply = json.decodeFromString(
            identify,
            """{"isFish":true,"candidates":[{"speciesId":"carp","name":"鲤鱼","confidence":0.9},
               {"speciesId":null,"confidence":0.1,"rawName":"x"}],"lengthCm":{"min":20,"max":31.5},"rulerReadingCm":null}""",
        )
        assertTrue(reply.isFish)
        assertEquals(2, reply.candidates.size)
        val first = reply.candidates[0] as IdentifyCandidateDto
        assertEquals("鲤鱼", first.name)
        assertNull((reply.candidates[1] as IdentifyCandidateDto).speciesId)
        assertEquals(31.5, reply.lengthCm.max, 0.0)
        assertNull(reply.rulerReadingCm)
        // The input has no reference key, so "none" is the default the DTO fills in.
        assertEquals("none", reply.reference)

        val written = json.encodeToString(identify, reply)
        assertEquals(reply, json.decodeFromString(identify, written))
    }
}
