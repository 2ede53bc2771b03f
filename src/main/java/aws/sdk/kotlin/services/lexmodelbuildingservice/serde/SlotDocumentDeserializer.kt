/*
 * Reads one JSON object into a Slot. Each JSON key is tied to a field descriptor, and
 * deserializeStruct walks the object's keys while a when on findNextFieldIndex routes each value
 * into the matching builder property. List elements are collected one by one, and the nested
 * prompt object is handed to deserializePromptDocument on the same deserializer. Keys with no
 * descriptor are skipped. Once the object closes, the builder runs correctErrors and then build,
 * so a key absent from the input leaves its property as the builder has it at that point.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.ObfuscationSetting
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.Slot
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.SlotConstraint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSlotDocument(deserializer: Deserializer): Slot {
    val builder = Slot.Builder()
    // The when below matches on each descriptor's index, which it gets by being registered in
    // OBJ_DESCRIPTOR. A descriptor declared here but left out of the build block would not be
    // matched.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // The two Enum-kind fields travel as JSON strings, so their branches read a plain string and
    // convert it with the model type's fromValue.
    val OBFUSCATIONSETTING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("obfuscationSetting"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val RESPONSECARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("responseCard"))
    val SAMPLEUTTERANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sampleUtterances"))
    val SLOTCONSTRAINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("slotConstraint"))
    val SLOTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("slotType"))
    val SLOTTYPEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("slotTypeVersion"))
    val VALUEELICITATIONPROMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("valueElicitationPrompt"))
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each branch must consume exactly one value so that the next findNextFieldIndex call
        // starts at the following key. A null index means the object has closed, and the loop ends
        // there.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OBFUSCATIONSETTING_DESCRIPTOR.index -> builder.obfuscationSetting = ObfuscationSetting.fromValue(deserializeString())
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                RESPONSECARD_DESCRIPTOR.index -> builder.responseCard = deserializeString()
                SAMPLEUTTERANCES_DESCRIPTOR.index -> builder.sampleUtterances =
                    deserializer.deserializeList(SAMPLEUTTERANCES_DESCRIPTOR) {
                        // For ["hi", null, "yo"] the result is ["hi", "yo"]. An empty JSON array
                        // gives an empty list, not null.
                        val sampleUtterances = mutableListOf<String>()
                        while (hasNextElement()) {
                            // JSON null elements are read past and dropped.
                            if (nextHasValue()) {
                                val sampleUtterance = deserializeString()
                                sampleUtterances.add(sampleUtterance)
                            } else {
                                deserializeNull()
                            }
                        }
                        sampleUtterances
                    }
                SLOTCONSTRAINT_DESCRIPTOR.index -> builder.slotConstraint = SlotConstraint.fromValue(deserializeString())
                SLOTTYPE_DESCRIPTOR.index -> builder.slotType = deserializeString()
                SLOTTYPEVERSION_DESCRIPTOR.index -> builder.slotTypeVersion = deserializeString()
                // The prompt reader works on the same deserializer, so it starts at the current
                // value and returns once its object closes, and the loop resumes at the next key.
                VALUEELICITATIONPROMPT_DESCRIPTOR.index -> builder.valueElicitationPrompt = deserializePromptDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
