/*
 * Reads a JSON error body into a ResourceInUseException builder. The deserializer walks the
 * object's keys one at a time. A key matching one of the two descriptors sets a builder field, and
 * the nested reference is read by deserializeResourceReferenceDocument. Any other key is skipped,
 * so extra fields in the response do not cause a failure.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.ReferenceType
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.ResourceInUseException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceInUseExceptionError(builder: ResourceInUseException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXAMPLEREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("exampleReference"))
    val REFERENCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("referenceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXAMPLEREFERENCE_DESCRIPTOR)
        field(REFERENCETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop repeats until findNextFieldIndex returns null, which ends the struct.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed in, so the nested read continues from the
                // current position in the payload.
                EXAMPLEREFERENCE_DESCRIPTOR.index -> builder.exampleReference = deserializeResourceReferenceDocument(deserializer)
                // The raw string is mapped through ReferenceType.fromValue rather than stored as
                // text.
                REFERENCETYPE_DESCRIPTOR.index -> builder.referenceType = deserializeString().let { ReferenceType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
