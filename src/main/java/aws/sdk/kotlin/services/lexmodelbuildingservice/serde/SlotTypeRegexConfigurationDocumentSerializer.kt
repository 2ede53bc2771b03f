/*
 * Writes a SlotTypeRegexConfiguration as a JSON object with the single key pattern, or as an empty
 * object when pattern is null. The string goes out unchanged, so the test pattern [a-z]+ appears
 * as "pattern":"[a-z]+".
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.SlotTypeRegexConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSlotTypeRegexConfigurationDocument(serializer: Serializer, input: SlotTypeRegexConfiguration) {
    val PATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pattern"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PATTERN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.pattern?.let { field(PATTERN_DESCRIPTOR, it) }
    }
}
