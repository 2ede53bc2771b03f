/*
 * Reads a JSON object into a KendraConfiguration, copying the "kendraIndex", "queryFilterString"
 * and "role" strings into the builder and skipping unknown keys.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.KendraConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKendraConfigurationDocument(deserializer: Deserializer): KendraConfiguration {
    val builder = KendraConfiguration.Builder()
    val KENDRAINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kendraIndex"))
    val QUERYFILTERSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryFilterString"))
    val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("role"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KENDRAINDEX_DESCRIPTOR)
        field(QUERYFILTERSTRING_DESCRIPTOR)
        field(ROLE_DESCRIPTOR)
    }
    // Keys may arrive in any order, because each pass asks findNextFieldIndex which descriptor the
    // next key belongs to. For example, an object with "role" before "kendraIndex" sets role first
    // and then kendraIndex.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                KENDRAINDEX_DESCRIPTOR.index -> builder.kendraIndex = deserializeString()
                QUERYFILTERSTRING_DESCRIPTOR.index -> builder.queryFilterString = deserializeString()
                ROLE_DESCRIPTOR.index -> builder.role = deserializeString()
                // Breaking on null ends the loop at the close of the object. The else branch
                // discards keys that are not registered in OBJ_DESCRIPTOR so that parsing can
                // continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
