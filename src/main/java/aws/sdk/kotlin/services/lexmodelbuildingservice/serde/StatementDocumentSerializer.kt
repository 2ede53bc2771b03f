/*
 * Writes a Statement as a JSON object and is the counterpart of deserializeStatementDocument.
 * messages become an array of nested objects written by serializeMessageDocument, and responseCard
 * is written as a string. Null properties are omitted from the output.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.Statement
import aws.sdk.kotlin.services.lexmodelbuildingservice.transform.serializeMessageDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStatementDocument(serializer: Serializer, input: Statement) {
    val MESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("messages"))
    val RESPONSECARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("responseCard"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGES_DESCRIPTOR)
        field(RESPONSECARD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list omits the key. An empty list still writes "messages":[].
        input.messages?.let {
            listField(MESSAGES_DESCRIPTOR) {
                for (message in it) {
                    // asSdkSerializable pairs each message with serializeMessageDocument so the
                    // list writer can emit it as one nested object element. Elements are written
                    // in list order.
                    serializeSdkSerializable(message.asSdkSerializable(::serializeMessageDocument))
                }
            }
        }
        input.responseCard?.let { field(RESPONSECARD_DESCRIPTOR, it) }
    }
}
