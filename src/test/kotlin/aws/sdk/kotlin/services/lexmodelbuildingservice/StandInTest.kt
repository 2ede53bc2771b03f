package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.EnumerationValue
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PutSlotTypeRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.SlotTypeConfiguration
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.SlotTypeRegexConfiguration
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.SlotValueSelectionStrategy
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.BeforeEach
import stubs.service.ModelBuildingServiceStandIn

/** Each test gets its own stand-in on a free port of 127.0.0.1 and a client for it. */
abstract class StandInTest {
    val standIn = ModelBuildingServiceStandIn(
        mutableMapOf("GardenShop" to mutableMapOf("user-1" to mutableListOf("a watering can"), "user-2" to mutableListOf("cancel"))),
    )
    lateinit var client: DefaultLexModelBuildingClient

    @BeforeEach
    fun start() {
        // Port 0 asks the system for any free port; start returns the port actually bound, and
        // that port becomes the client's endpoint.
        client = DefaultLexModelBuildingClient("http://127.0.0.1:${standIn.start(0)}")
    }

    @AfterEach
    fun stop() = standIn.stop()

    fun slotTypeRequest(name: String, createVersion: Boolean = false, checksum: String? = null): PutSlotTypeRequest =
        PutSlotTypeRequest.Builder().apply {
            this.name = name
            this.createVersion = createVersion
            this.checksum = checksum
            description = "colours of a pot"
            enumerationValues = listOf(
                EnumerationValue.Builder().apply { value = "red"; synonyms = listOf("crimson", "scarlet") }.build(),
                EnumerationValue.Builder().apply { value = "blue" }.build(),
            )
            slotTypeConfigurations = listOf(
                SlotTypeConfiguration.Builder().apply {
                    regexConfiguration = SlotTypeRegexConfiguration.Builder().apply { pattern = "[a-z]+" }.build()
                }.build(),
            )
            valueSelectionStrategy = SlotValueSelectionStrategy.TOP_RESOLUTION
        }.build()

    /** Each non-null member of expected, down through nested models and lists, equals the same member of actual. */
    fun assertSameMembers(expected: Any?, actual: Any?, path: String = "") {
        when {
            // A null expected member is not checked, so fields left unset in the request never
            // fail a comparison.
            expected == null -> return
            expected is List<*> && actual is List<*> -> {
                // The sizes are compared first, so the indexed loop below never reads past the end
                // of actual.
                assertEquals(expected.size, actual.size, path)
                // Paths grow like .enumerationValues[0].synonyms[1], which names the failing
                // member in the assertion message.
                expected.indices.forEach { assertSameMembers(expected[it], actual[it], "$path[$it]") }
            }
            // Enum constants are compared whole rather than walked. Any other object whose class
            // is in a package ending in .model is walked field by field, and actual must then be
            // non-null and have each declared field, or !! or getDeclaredField throws.
            expected !is Enum<*> && expected.javaClass.packageName.endsWith(".model") -> expected.javaClass.declaredFields.forEach {
                val other = actual!!.javaClass.getDeclaredField(it.name)
                // Kotlin backing fields are private, so they must be made accessible before get.
                it.isAccessible = true
                other.isAccessible = true
                assertSameMembers(it.get(expected), other.get(actual), "$path.${it.name}")
            }
            else -> assertEquals(expected, actual, path)
        }
    }
}
