/*
 * Reads a JSON object into a FollowUpPrompt whose two fields are nested objects. Each nested
 * object goes to its own document deserializer, which receives the same deserializer so the nested
 * read continues at the current position. The builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.FollowUpPrompt
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFollowUpPromptDocument(deserializer: Deserializer): FollowUpPrompt {
    val builder = FollowUpPrompt.Builder()
        val PROMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("prompt"))
    val REJECTIONSTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rejectionStatement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                        field(PROMPT_DESCRIPTOR)
        field(REJECTIONSTATEMENT_DESCRIPTOR)

    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // A key absent from the input leaves the matching builder property unset. A
                // repeated key overwrites the earlier value, so the last occurrence wins.
                PROMPT_DESCRIPTOR.index -> builder.prompt = deserializePromptDocument(deserializer)
                REJECTIONSTATEMENT_DESCRIPTOR.index -> builder.rejectionStatement = deserializeStatementDocument(deserializer)
                // Null marks the end of the object, and unknown keys are skipped rather than
                // rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
