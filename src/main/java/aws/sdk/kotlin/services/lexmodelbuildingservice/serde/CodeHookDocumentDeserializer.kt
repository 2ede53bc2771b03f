/*
 * Reads one JSON object into a CodeHook by walking its keys. "messageVersion" and "uri" go to the
 * builder as strings, any other key is skipped, and the walk ends when no key remains.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.CodeHook
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCodeHookDocument(deserializer: Deserializer): CodeHook {
    val builder = CodeHook.Builder()
    val MESSAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageVersion"))
    val URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGEVERSION_DESCRIPTOR)
        field(URI_DESCRIPTOR)
    }
    // A key seen twice overwrites the earlier value; for example, two "uri" keys leave the second
    // one in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGEVERSION_DESCRIPTOR.index -> builder.messageVersion = deserializeString()
                URI_DESCRIPTOR.index -> builder.uri = deserializeString()
                // findNextFieldIndex gives null once the object is exhausted, and this break is
                // the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
