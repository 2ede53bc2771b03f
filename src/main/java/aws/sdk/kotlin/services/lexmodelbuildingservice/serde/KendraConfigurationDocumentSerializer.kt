/*
 * Writes a KendraConfiguration as a JSON object with the string keys "kendraIndex",
 * "queryFilterString" and "role", the same names deserializeKendraConfigurationDocument reads.
 * PutIntent uses it as the writer for that nested member.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.KendraConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKendraConfigurationDocument(serializer: Serializer, input: KendraConfiguration) {
    val KENDRAINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kendraIndex"))
    val QUERYFILTERSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryFilterString"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("role"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KENDRAINDEX_DESCRIPTOR)
        field(QUERYFILTERSTRING_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is checked for null on its own, so a configuration with only kendraIndex set
        // produces an object with just that key. Keys are written in the order of these
        // statements.
        input.kendraIndex?.let { field(KENDRAINDEX_DESCRIPTOR, it) }
        input.queryFilterString?.let { field(QUERYFILTERSTRING_DESCRIPTOR, it) }
        input.role?.let { field(ROLE_DESCRIPTOR, it) }
    }
}
