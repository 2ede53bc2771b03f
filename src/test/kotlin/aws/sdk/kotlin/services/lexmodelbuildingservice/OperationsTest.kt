/*
 * Drives each slot-type and intent operation through the generated client and checks the parsed
 * responses. Each test therefore covers request writing, the service's reply and response reading
 * in one round trip. client, standIn and slotTypeRequest come from the inherited StandInTest, and
 * runBlocking is needed because client calls suspend. Assertions check the values the request
 * fixed, and for fields the service sets, such as checksum and dates, only that they are present.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.CodeHook
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.ContentType
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteSlotTypeRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteSlotTypeVersionRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteUtterancesRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.FollowUpPrompt
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.FulfillmentActivity
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.FulfillmentActivityType
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetSlotTypeVersionsRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetSlotTypesRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.InputContext
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.KendraConfiguration
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.Message
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.ObfuscationSetting
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.OutputContext
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.Prompt
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PutIntentRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.Slot
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.SlotConstraint
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.SlotValueSelectionStrategy
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.Statement
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

/** One test a job: each operation through the client against the stand-in. */
class OperationsTest : StandInTest() {
    /**
     * Returns the version of each slot type entry the service reports for the name, in the order
     * returned. The result is null when the response has no slotTypes.
     */
    private suspend fun versions(name: String) =
        client.getSlotTypeVersions(GetSlotTypeVersionsRequest.Builder().apply { this.name = name }.build()).slotTypes?.map { it.version }

    @Test
    fun putSlotType() = runBlocking<Unit> {
        // With createVersion = true a numbered version is published, so the first put of a new
        // name answers with version 1.
        val response = client.putSlotType(slotTypeRequest("Colors", createVersion = true))

        assertEquals("1", response.version)
        assertEquals("Colors", response.name)
        assertEquals(listOf("red", "blue"), response.enumerationValues?.map { it.value })
        // Only the first enumeration value's synonyms are checked; the values themselves come from
        // slotTypeRequest.
        assertEquals(listOf("crimson", "scarlet"), response.enumerationValues?.first()?.synonyms)
        assertEquals("[a-z]+", response.slotTypeConfigurations?.single()?.regexConfiguration?.pattern)
        assertEquals(SlotValueSelectionStrategy.TOP_RESOLUTION, response.valueSelectionStrategy)
        // checksum and createdDate are set by the service, so the test checks only that they are
        // present.
        assertNotNull(response.checksum)
        assertNotNull(response.createdDate)
    }

    @Test
    fun getSlotTypes() = runBlocking<Unit> {
        // Three types are created and two of them contain "Col", so with maxResults = 1 the
        // filtered listing spans two pages.
        for (name in listOf("Colors", "Colours", "Sizes")) client.putSlotType(slotTypeRequest(name))

        val first = client.getSlotTypes(GetSlotTypesRequest.Builder().apply { nameContains = "Col"; maxResults = 1 }.build())
        assertEquals(listOf("Colors"), first.slotTypes?.map { it.name })
        // A put without createVersion is listed at version $LATEST.
        assertEquals("\$LATEST", first.slotTypes?.single()?.version)
        assertNotNull(first.slotTypes?.single()?.lastUpdatedDate)
        // A slot type deleted after its page was listed moves no other one out of the next page.
        client.deleteSlotType(DeleteSlotTypeRequest.Builder().apply { name = "Colors" }.build())
        // The first page's nextToken is passed back unchanged. Colours must be both the next match
        // and the last one, so the second page has no nextToken.
        val second = client.getSlotTypes(
            GetSlotTypesRequest.Builder().apply { nameContains = "Col"; maxResults = 1; nextToken = first.nextToken }.build(),
        )
        assertEquals(listOf("Colours"), second.slotTypes?.map { it.name })
        assertNull(second.nextToken)
    }

    @Test
    fun getSlotTypeVersions() = runBlocking<Unit> {
        client.putSlotType(slotTypeRequest("Colors", createVersion = true))

        // A published type lists its $LATEST draft first and then version 1.
        assertEquals(listOf("\$LATEST", "1"), versions("Colors"))
    }

    @Test
    fun deleteSlotType() = runBlocking<Unit> {
        client.putSlotType(slotTypeRequest("Colors", createVersion = true))

        client.deleteSlotType(DeleteSlotTypeRequest.Builder().apply { name = "Colors" }.build())

        // Deleting by name alone removes the draft and the published version. getSlotTypes then
        // returns an empty list rather than null.
        assertEquals(emptyList<Any>(), client.getSlotTypes(GetSlotTypesRequest.Builder().build()).slotTypes)
    }

    @Test
    fun deleteSlotTypeVersion() = runBlocking<Unit> {
        val created = client.putSlotType(slotTypeRequest("Colors", createVersion = true))
        // The second put passes the checksum from the first so the update is accepted; a stale
        // checksum is rejected, as RulesAndErrorsTest shows.
        client.putSlotType(slotTypeRequest("Colors", createVersion = true, checksum = created.checksum))

        // Only version 1 is removed and versions are not renumbered, so $LATEST and 2 remain.
        client.deleteSlotTypeVersion(DeleteSlotTypeVersionRequest.Builder().apply { name = "Colors"; version = "1" }.build())

        assertEquals(listOf("\$LATEST", "2"), versions("Colors"))
    }

    @Test
    fun deleteUtterances() = runBlocking<Unit> {
        // Only user-1's utterances are deleted. getValue requires a GardenShop entry in
        // standIn.utterances, and the assertion expects user-2 to remain under it, so both users
        // must exist before the call.
        client.deleteUtterances(DeleteUtterancesRequest.Builder().apply { botName = "GardenShop"; userId = "user-1" }.build())

        assertEquals(setOf("user-2"), standIn.utterances.getValue("GardenShop").keys)
    }

    @Test
    fun putIntent() = runBlocking<Unit> {
        // The intent's slot names Colors at version 1, so that version is published first.
        client.putSlotType(slotTypeRequest("Colors", createVersion = true))
        fun message(type: ContentType, text: String) =
            Message.Builder().apply { contentType = type; content = text; groupNumber = 1 }.build()
        // One message each of three content types, all in group 1, so every message exercises the
        // enum's string round trip.
        val messages = listOf(
            message(ContentType.PLAIN_TEXT, "Which colour?"),
            message(ContentType.SSML, "<speak>Which colour?</speak>"),
            message(ContentType.CUSTOM_PAYLOAD, "{\"card\":1}"),
        )
        val prompt = Prompt.Builder().apply { maxAttempts = 2; this.messages = messages; responseCard = "card" }.build()
        val statement = Statement.Builder().apply { this.messages = messages; responseCard = "card" }.build()
        val hook = CodeHook.Builder().apply { uri = "arn:hook"; messageVersion = "1.0" }.build()
        // Almost every member is set, reusing one prompt, statement and hook in several places, so
        // the round trip passes through the Slot and Statement documents with all their members
        // filled.
        val request = PutIntentRequest.Builder().apply {
            name = "OrderPot"
            description = "orders a pot"
            createVersion = false
            parentIntentSignature = "parent"
            sampleUtterances = listOf("I want a pot", "a {Color} pot")
            slots = listOf(
                Slot.Builder().apply {
                    name = "Color"
                    description = "pot colour"
                    slotConstraint = SlotConstraint.REQUIRED
                    slotType = "Colors"
                    slotTypeVersion = "1"
                    valueElicitationPrompt = prompt
                    priority = 1
                    sampleUtterances = listOf("{Color}")
                    responseCard = "card"
                    obfuscationSetting = ObfuscationSetting.DEFAULT_OBFUSCATION
                }.build(),
            )
            confirmationPrompt = prompt
            rejectionStatement = statement
            conclusionStatement = statement
            followUpPrompt = FollowUpPrompt.Builder().apply { this.prompt = prompt; rejectionStatement = statement }.build()
            dialogCodeHook = hook
            fulfillmentActivity = FulfillmentActivity.Builder().apply { type = FulfillmentActivityType.CODE_HOOK; codeHook = hook }.build()
            inputContexts = listOf(InputContext.Builder().apply { name = "shopping" }.build())
            outputContexts = listOf(OutputContext.Builder().apply { name = "ordered"; timeToLiveInSeconds = 90; turnsToLive = 3 }.build())
            kendraConfiguration = KendraConfiguration.Builder().apply { kendraIndex = "index"; queryFilterString = "q"; role = "role" }.build()
        }.build()

        val response = client.putIntent(request)

        assertSameMembers(request, response)
        // version and checksum come from the service, not the request; with createVersion = false
        // the intent stays at $LATEST.
        assertEquals("\$LATEST", response.version)
        assertNotNull(response.checksum)
    }
}
