/*
 * Writes the JSON body of a PutSlotType request. Each field descriptor pairs a body member with
 * its JSON key and kind, and the object descriptor groups them for serializeStruct. Only members
 * that are non-null on the input are emitted. Each list element is handed to its own document
 * serializer. The name is not written here because it travels in the URI path.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PutSlotTypeRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutSlotTypeOperationBody(context: ExecutionContext, input: PutSlotTypeRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt as locals on every call, and each JsonSerialName is the exact key
    // written to the body.
    val CHECKSUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("checksum"))
    val CREATEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("createVersion"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENUMERATIONVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("enumerationValues"))
    val PARENTSLOTTYPESIGNATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentSlotTypeSignature"))
    val SLOTTYPECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("slotTypeConfigurations"))
    val VALUESELECTIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("valueSelectionStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKSUM_DESCRIPTOR)
        field(CREATEVERSION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENUMERATIONVALUES_DESCRIPTOR)
        field(PARENTSLOTTYPESIGNATURE_DESCRIPTOR)
        field(SLOTTYPECONFIGURATIONS_DESCRIPTOR)
        field(VALUESELECTIONSTRATEGY_DESCRIPTOR)
    }

    // Members are written in the order listed below, and a null member produces no key at all
    // rather than a JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.checksum?.let { field(CHECKSUM_DESCRIPTOR, it) }
        input.createVersion?.let { field(CREATEVERSION_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // An empty list is still non-null, so it is written as an empty array, while a null list
        // omits the key.
        input.enumerationValues?.let {
            listField(ENUMERATIONVALUES_DESCRIPTOR) {
                for (enumerationValuesVal in it) {
                    // asSdkSerializable wraps the element so that
                    // serializeEnumerationValueDocument writes it as a nested object inside the
                    // array.
                    serializeSdkSerializable(enumerationValuesVal.asSdkSerializable(::serializeEnumerationValueDocument))
                }
            }
        }
        input.parentSlotTypeSignature?.let { field(PARENTSLOTTYPESIGNATURE_DESCRIPTOR, it) }
        input.slotTypeConfigurations?.let {
            listField(SLOTTYPECONFIGURATIONS_DESCRIPTOR) {
                for (slotTypeConfigurationsVal in it) {
                    serializeSdkSerializable(slotTypeConfigurationsVal.asSdkSerializable(::serializeSlotTypeConfigurationDocument))
                }
            }
        }
        // The enum is written as its value string, not as the Kotlin constant name.
        input.valueSelectionStrategy?.let { field(VALUESELECTIONSTRATEGY_DESCRIPTOR, it.value) }
    }

    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
