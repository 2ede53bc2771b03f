/*
 * Writes a CodeHook as a JSON object with the string keys "messageVersion" and "uri", the mirror
 * of deserializeCodeHookDocument. The fulfillment-activity and PutIntent body serializers pass it
 * as the nested writer for code hooks.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.CodeHook
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCodeHookDocument(serializer: Serializer, input: CodeHook) {
    val MESSAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageVersion"))
    val URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGEVERSION_DESCRIPTOR)
        field(URI_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out rather than written as JSON null, so a CodeHook with both
        // members unset becomes {}.
        input.messageVersion?.let { field(MESSAGEVERSION_DESCRIPTOR, it) }
        input.uri?.let { field(URI_DESCRIPTOR, it) }
    }
}
