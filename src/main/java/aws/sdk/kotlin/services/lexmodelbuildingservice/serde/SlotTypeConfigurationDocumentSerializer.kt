/*
 * Writes a SlotTypeConfiguration as a JSON object holding at most the single key
 * regexConfiguration, nested through serializeSlotTypeRegexConfigurationDocument. When that
 * property is null, an empty object {} is written.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.SlotTypeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSlotTypeConfigurationDocument(serializer: Serializer, input: SlotTypeConfiguration) {
    val REGEXCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("regexConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGEXCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference has serializeSlotTypeRegexConfigurationDocument write the pattern
        // object as this key's value.
        input.regexConfiguration?.let { field(REGEXCONFIGURATION_DESCRIPTOR, it, ::serializeSlotTypeRegexConfigurationDocument) }
    }
}
