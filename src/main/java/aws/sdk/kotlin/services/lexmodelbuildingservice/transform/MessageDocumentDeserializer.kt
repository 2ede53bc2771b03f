/*
 * Reads one JSON object into a Message by matching the keys content, contentType and groupNumber
 * through their descriptor indices, in any order. The builder is filled as each key arrives, and
 * the Message is built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.transform

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.ContentType
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.Message
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMessageDocument(deserializer: Deserializer): Message {
    val builder = Message.Builder()
    val contentDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("content"))
    val contentTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contentType"))
    val groupNumberDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("groupNumber"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(contentDescriptor)
        field(contentTypeDescriptor)
        field(groupNumberDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            // A null index from findNextFieldIndex ends the object; unknown keys have their values
            // skipped so later keys are still read correctly.
            when (findNextFieldIndex()) {
                contentDescriptor.index -> builder.content = deserializeString()
                // The string is mapped to ContentType through fromValue before it is stored.
                contentTypeDescriptor.index -> builder.contentType = deserializeString().let { ContentType.fromValue(it) }
                groupNumberDescriptor.index -> builder.groupNumber = deserializeInt()
                null -> break
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
