/*
 * Writes a FulfillmentActivity as a JSON object, nesting its code hook through
 * serializeCodeHookDocument and writing its type as the enum's value string. It is the counterpart
 * of deserializeFulfillmentActivityDocument.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.FulfillmentActivity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFulfillmentActivityDocument(serializer: Serializer, input: FulfillmentActivity) {
    val CODEHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("codeHook"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODEHOOK_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.codeHook?.let { field(CODEHOOK_DESCRIPTOR, it, ::serializeCodeHookDocument) }
        // type is written as it.value, the same string that fromValue turns back into the enum on
        // reading; a null type is omitted.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
