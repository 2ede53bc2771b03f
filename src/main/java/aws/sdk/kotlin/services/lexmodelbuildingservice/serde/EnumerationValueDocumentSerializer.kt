/*
 * Writes an EnumerationValue as a JSON object, using the same key names and kinds that the
 * matching deserializer reads.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.EnumerationValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEnumerationValueDocument(serializer: Serializer, input: EnumerationValue) {
    val SYNONYMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("synonyms"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    field(SYNONYMS_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
    
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // value is written ahead of synonyms, whatever order the fields were registered in within
        // OBJ_DESCRIPTOR.
        field(VALUE_DESCRIPTOR, input.value)
        // A null synonyms list writes no key at all, while an empty list still writes an empty
        // array. Each element is written as a string.
        input.synonyms?.let {
        listField(SYNONYMS_DESCRIPTOR) {
        for (synonym in it) {
            serializeString(synonym)
            
}
}
}
    }
}
