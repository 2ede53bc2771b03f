/*
 * Checks how failures reach callers and how requests are shaped on the wire. ErrorMapping provokes
 * error replies through real calls, and also feeds hand-built HTTP calls straight into operation
 * deserializers to see which exception type, code and message each produces. Requests covers label
 * validation, label encoding and query building. The last test feeds a JSON body with nulls and
 * unknown keys into a response deserializer.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.BadRequestException
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.ConflictException
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteSlotTypeRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetSlotTypeVersionsRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetSlotTypesRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.LexModelBuildingException
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.NotFoundException
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PreconditionFailedException
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PutIntentRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.ReferenceType
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.ResourceInUseException
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.Slot
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.DeleteSlotTypeOperationDeserializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.DeleteUtterancesOperationDeserializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.GetSlotTypesOperationSerializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.PutSlotTypeOperationDeserializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import com.fasterxml.jackson.core.JsonParseException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Nested
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RulesAndErrorsTest : StandInTest() {
    /**
     * Builds a finished HttpCall from an empty request and a response with the given status and
     * body. The X-Amzn-ErrorType header is added only when errorType is not null, so a call built
     * with null carries no error type header.
     */
    private fun call(status: Int, errorType: String?, body: String) = HttpCall(
        HttpRequestBuilder(),
        HttpResponse(
            HttpStatusCode(status),
            Headers().apply { errorType?.let { setMissing("X-Amzn-ErrorType", it) } },
            HttpBody.fromBytes(body.toByteArray()),
        ),
    )

    /**
     * Builds an intent whose single slot names the given slot type with no version, for tests
     * about references between intents and slot types.
     */
    private fun intentUsing(slotType: String) = PutIntentRequest.Builder().apply {
        name = "OrderPot"
        slots = listOf(Slot.Builder().apply { name = "Color"; this.slotType = slotType }.build())
    }.build()

    @Nested
    inner class ErrorMapping {
        @Test
        fun notFoundCarriesCodeAndMessageInMetadata() = runBlocking<Unit> {
            // The 404 reply for an unknown name maps to NotFoundException, and message and
            // errorMessage carry the same text.
            val error = assertThrows<NotFoundException> {
                client.getSlotTypeVersions(GetSlotTypeVersionsRequest.Builder().apply { name = "Missing" }.build())
            }
            assertEquals("NotFoundException", error.errorCode)
            assertEquals("slot type Missing not found", error.errorMessage)
            assertEquals(error.errorMessage, error.message)
            assertEquals(404, error.response?.status?.value)
        }

        @Test
        fun staleChecksumIsPreconditionFailed() = runBlocking<Unit> {
            // Colors is created first, so the second put is an update whose checksum "stale" does
            // not match.
            client.putSlotType(slotTypeRequest("Colors"))
            val error = assertThrows<PreconditionFailedException> {
                client.putSlotType(slotTypeRequest("Colors", checksum = "stale"))
            }
            assertEquals("PreconditionFailedException", error.errorCode)
        }

        @Test
        fun unknownSlotTypeInIntentIsBadRequest() = runBlocking<Unit> {
            // The slot names a slot type that was never created, and the service rejects it as a
            // bad request.
            val error = assertThrows<BadRequestException> { client.putIntent(intentUsing("Missing")) }
            assertEquals("BadRequestException", error.errorCode)
        }

        @Test
        fun slotTypeUsedByIntentIsResourceInUse() = runBlocking<Unit> {
            client.putSlotType(slotTypeRequest("Colors"))
            client.putIntent(intentUsing("Colors"))
            // Once OrderPot refers to Colors, deleting Colors fails, and the exception names the
            // referring intent at $LATEST as its example reference.
            val error = assertThrows<ResourceInUseException> {
                client.deleteSlotType(DeleteSlotTypeRequest.Builder().apply { name = "Colors" }.build())
            }
            assertEquals("ResourceInUseException", error.errorCode)
            assertEquals(ReferenceType.INTENT, error.referenceType)
            assertEquals("OrderPot", error.exampleReference?.name)
            assertEquals("\$LATEST", error.exampleReference?.version)
        }

        @Test
        fun deleteUtterancesMapsOnlyItsOwnCodes() {
            // The same 409 ConflictException reply goes to two deserializers. DeleteSlotType maps
            // it to ConflictException, while DeleteUtterances falls back to the base
            // LexModelBuildingException, which still keeps the code and the body's message.
            val conflict = call(409, "ConflictException", """{"message":"busy"}""")
            val payload = conflict.response.body.bytes
            assertThrows<ConflictException> { DeleteSlotTypeOperationDeserializer().deserialize(ExecutionContext(), conflict, payload) }
            val error = assertThrows<LexModelBuildingException> {
                DeleteUtterancesOperationDeserializer().deserialize(ExecutionContext(), conflict, payload)
            }
            // An exact class comparison rules out a subclass such as ConflictException, which
            // assertThrows alone would accept.
            assertEquals(LexModelBuildingException::class.java, error.javaClass)
            assertEquals("busy", error.message)
            assertEquals("ConflictException", error.errorCode)
        }

        @Test
        fun errorBodyThatIsNotJsonKeepsTheParseFailure() {
            // The body is HTML with no error type header, so JSON parsing fails; the thrown base
            // exception keeps Jackson's JsonParseException as its cause.
            val broken = call(500, null, "<html>down</html>")
            val error = assertThrows<LexModelBuildingException> {
                DeleteSlotTypeOperationDeserializer().deserialize(ExecutionContext(), broken, broken.response.body.bytes)
            }
            assertEquals("Failed to parse response as 'restJson1' error", error.message)
            assertInstanceOf(JsonParseException::class.java, error.cause)
        }
    }

    @Nested
    inner class Requests {
        /**
         * A request without the required name label makes the client throw
         * IllegalArgumentException before any call goes out.
         */
        @Test
        fun nullLabelFailsBeforeAnythingIsSent() = runBlocking<Unit> {
            // Sent, it would come back as NotFoundException from the stand-in.
            assertThrows<IllegalArgumentException> { client.deleteSlotType(DeleteSlotTypeRequest.Builder().build()) }
        }

        @Test
        fun labelWithSpaceAndSlashReachesTheServiceWhole() = runBlocking<Unit> {
            // The name holds a space and a slash, and the put and the versions lookup must both
            // reach the same slot type. This only works if the label is sent as one encoded path
            // segment and decoded whole.
            assertEquals("a b/c", client.putSlotType(slotTypeRequest("a b/c")).name)
            val versions = client.getSlotTypeVersions(GetSlotTypeVersionsRequest.Builder().apply { name = "a b/c" }.build())
            assertEquals(listOf("a b/c"), versions.slotTypes?.map { it.name })
        }

        @Test
        fun queryParametersGoOutOnlyWhenSet() {
            val request = GetSlotTypesRequest.Builder().apply { nameContains = "a b" }.build()
            val url = GetSlotTypesOperationSerializer().serialize(ExecutionContext(), request).url
            // Only nameContains is set, so no other query key appears, and its space is encoded as
            // %20.
            assertEquals("/slottypes?nameContains=a%20b", url.encodedPathAndQuery())
        }
    }

    @Test
    fun readingDropsNullElementsAndSkipsUnknownKeys() {
        // The body has an unknown key holding nested arrays and objects, a leading null and an
        // unknown key inside enumerationValues, and a null synonym. All of these must be skipped
        // or dropped while name is still read after them.
        val body = """{"unknown":{"nested":[1,{"x":null}]},"enumerationValues":[null,{"value":"red","extra":true,
            "synonyms":["crimson",null]}],"name":"Colors"}"""
        val response = PutSlotTypeOperationDeserializer().deserialize(ExecutionContext(), call(200, null, body), body.toByteArray())
        // The leading null element is dropped, leaving a single enumeration value.
        assertEquals(listOf("red"), response.enumerationValues?.map { it.value })
        assertEquals(listOf("crimson"), response.enumerationValues?.single()?.synonyms)
        assertEquals("Colors", response.name)
    }
}
