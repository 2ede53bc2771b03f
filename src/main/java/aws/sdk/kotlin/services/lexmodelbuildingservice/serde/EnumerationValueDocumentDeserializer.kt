/*
 * Reads a JSON object into an EnumerationValue by matching each key against two field descriptors
 * and filling a builder, which is then passed through correctErrors and build. The descriptors are
 * created on every call and registered in OBJ_DESCRIPTOR, and the field loop compares their
 * indices with what the deserializer reports.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.EnumerationValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEnumerationValueDocument(deserializer: Deserializer): EnumerationValue {
    val builder = EnumerationValue.Builder()
        val SYNONYMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("synonyms"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                        field(SYNONYMS_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)

    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has no more fields and ends the loop. Keys matching
            // neither descriptor are skipped, so unknown fields do not fail the read.
            when (findNextFieldIndex()) {
                SYNONYMS_DESCRIPTOR.index -> builder.synonyms =
            deserializer.deserializeList(SYNONYMS_DESCRIPTOR)  {
                val synonyms = mutableListOf<String>()
                while (hasNextElement()) {
                    // Null array entries are consumed and dropped, so ["a", null, "b"] gives a
                    // synonyms list of two strings.
                    if (nextHasValue()) {
                        val synonym = deserializeString()
                        synonyms.add(synonym)
                    } else {
                        deserializeNull()
                    }
                }
                synonyms
            }
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the builder's final state just
    // before build.
    builder.correctErrors()
    return builder.build()
}
