/*
 * Writes a FollowUpPrompt as a JSON object. Its two nested struct fields are serialized by passing
 * function references to their own document serializers.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.FollowUpPrompt
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFollowUpPromptDocument(serializer: Serializer, input: FollowUpPrompt) {
    val PROMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("prompt"))
    val REJECTIONSTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rejectionStatement"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(PROMPT_DESCRIPTOR)
    field(REJECTIONSTATEMENT_DESCRIPTOR)
    
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each nested field is written only when it is non-null, so a FollowUpPrompt with neither
        // set produces an object with no keys.
        input.prompt?.let { field(PROMPT_DESCRIPTOR, it, ::serializePromptDocument)}
        input.rejectionStatement?.let { field(REJECTIONSTATEMENT_DESCRIPTOR, it, ::serializeStatementDocument)}
    }
}
