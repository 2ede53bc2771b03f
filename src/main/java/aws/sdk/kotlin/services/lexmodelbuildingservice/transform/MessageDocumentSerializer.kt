/*
 * Writes a Message as a JSON object under the same three key names that the deserializer reads,
 * emitting only the properties that are set.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.transform

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.Message
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeMessageDocument(serializer: Serializer, input: Message) {
    val contentDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))
    val contentTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val groupNumberDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("groupNumber"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(contentDescriptor)
        field(contentTypeDescriptor)
        field(groupNumberDescriptor)
    }

    // The struct is opened and closed around the field writes; contentType is written first even
    // though it is registered second, and any null property is left out rather than written as
    // null.
    serializer.beginStruct(objDescriptor)
        .apply {
            // The enum is written as its value string.
            input.contentType?.let { field(contentTypeDescriptor, it.value) }
            input.content?.let { field(contentDescriptor, it) }
            input.groupNumber?.let { field(groupNumberDescriptor, it) }
        }
        .endStruct()
}
