/*
 * Reads a JSON object into a Prompt: "maxAttempts" as an integer, "responseCard" as a string, and
 * "messages" as a list. Each list element is parsed by deserializeMessageDocument from the
 * transform package. Unknown keys are skipped, and the loop ends when findNextFieldIndex reports
 * no further key.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.Message
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.Prompt
import aws.sdk.kotlin.services.lexmodelbuildingservice.transform.deserializeMessageDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePromptDocument(deserializer: Deserializer): Prompt {
    val builder = Prompt.Builder()
    val MAXATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxAttempts"))
    val MESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("messages"))
    val RESPONSECARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("responseCard"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXATTEMPTS_DESCRIPTOR)
        field(MESSAGES_DESCRIPTOR)
        field(RESPONSECARD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MAXATTEMPTS_DESCRIPTOR.index -> builder.maxAttempts = deserializeInt()
                MESSAGES_DESCRIPTOR.index -> builder.messages =
                    deserializer.deserializeList(MESSAGES_DESCRIPTOR) {
                        val messages = mutableListOf<Message>()
                        // An empty JSON array yields an empty list, not null. An absent "messages"
                        // key leaves builder.messages unset.
                        while (hasNextElement()) {
                            // JSON null elements are read past and dropped.
                            if (nextHasValue()) {
                                val message = deserializeMessageDocument(deserializer)
                                messages.add(message)
                            } else {
                                // For example, [m1, null, m2] is read as two messages, with their
                                // order kept.
                                deserializeNull()
                            }
                        }
                        messages
                    }
                RESPONSECARD_DESCRIPTOR.index -> builder.responseCard = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
