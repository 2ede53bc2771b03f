/*
 * Writes a Slot as one JSON object and is the counterpart of deserializeSlotDocument. Each
 * non-null property becomes a key named by its descriptor, while null properties are left out
 * instead of being written as JSON null. Keys appear in the order of the statements in the
 * serializeStruct block. Enums go out as their value strings, the utterance list is written
 * element by element, and the nested prompt is written by serializePromptDocument.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.Slot
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSlotDocument(serializer: Serializer, input: Slot) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBFUSCATIONSETTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("obfuscationSetting"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val RESPONSECARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("responseCard"))
    val SAMPLEUTTERANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sampleUtterances"))
    val SLOTCONSTRAINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("slotConstraint"))
    val SLOTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("slotType"))
    val SLOTTYPEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("slotTypeVersion"))
    val VALUEELICITATIONPROMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("valueElicitationPrompt"))
    // This descriptor set matches deserializeSlotDocument key for key. A key renamed or added on
    // one side must be changed on the other too, or a written Slot will not read back the same.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OBFUSCATIONSETTING_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(RESPONSECARD_DESCRIPTOR)
        field(SAMPLEUTTERANCES_DESCRIPTOR)
        field(SLOTCONSTRAINT_DESCRIPTOR)
        field(SLOTTYPE_DESCRIPTOR)
        field(SLOTTYPEVERSION_DESCRIPTOR)
        field(VALUEELICITATIONPROMPT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // it.value writes the enum's wire string, which is the form deserializeSlotDocument passes
        // to fromValue when reading.
        input.obfuscationSetting?.let { field(OBFUSCATIONSETTING_DESCRIPTOR, it.value) }
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
        input.responseCard?.let { field(RESPONSECARD_DESCRIPTOR, it) }
        // Only a null list omits the key. An empty list still writes "sampleUtterances":[].
        input.sampleUtterances?.let {
            listField(SAMPLEUTTERANCES_DESCRIPTOR) {
                for (sampleUtterance in it) {
                    // Elements are written in list order as plain JSON strings.
                    serializeString(sampleUtterance)
                }
            }
        }
        input.slotConstraint?.let { field(SLOTCONSTRAINT_DESCRIPTOR, it.value) }
        input.slotType?.let { field(SLOTTYPE_DESCRIPTOR, it) }
        input.slotTypeVersion?.let { field(SLOTTYPEVERSION_DESCRIPTOR, it) }
        // The function reference makes serializePromptDocument write the prompt as a nested object
        // under this key.
        input.valueElicitationPrompt?.let { field(VALUEELICITATIONPROMPT_DESCRIPTOR, it, ::serializePromptDocument) }
    }
}
