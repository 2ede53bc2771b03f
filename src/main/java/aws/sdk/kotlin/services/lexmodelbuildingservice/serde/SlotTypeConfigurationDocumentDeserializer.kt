/*
 * Reads a SlotTypeConfiguration JSON object whose only known key, regexConfiguration, is handed to
 * deserializeSlotTypeRegexConfigurationDocument on the same deserializer, and skips every other
 * key. An object without that key leaves the property unset on the builder when correctErrors and
 * build run.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.SlotTypeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSlotTypeConfigurationDocument(deserializer: Deserializer): SlotTypeConfiguration {
    val builder = SlotTypeConfiguration.Builder()
    val REGEXCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("regexConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGEXCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole inner object, so the loop continues at the
                // next outer key.
                REGEXCONFIGURATION_DESCRIPTOR.index -> builder.regexConfiguration = deserializeSlotTypeRegexConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
