/*
 * Reads one JSON object into a MigrationAlert by describing its four keys as field descriptors,
 * registering them in an object descriptor, and then looping over whatever keys the input
 * presents. Each recognized key fills the matching builder property, so key order in the input
 * does not matter, and keys that never appear leave their property unassigned before build is
 * called.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.transform

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.MigrationAlert
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.MigrationAlertType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMigrationAlertDocument(deserializer: Deserializer): MigrationAlert {
    val builder = MigrationAlert.Builder()
    val detailsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("details"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val referenceUrlsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("referenceURLs"))
    // All four descriptors are registered in objDescriptor before deserializeStruct runs, because
    // findNextFieldIndex matches incoming keys against their indices.
    val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(detailsDescriptor)
        field(messageDescriptor)
        field(referenceUrlsDescriptor)
        field(typeDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            // A null index means the object has ended and stops the loop; any key that is not
            // among the four has its whole value skipped, so the next read starts on the following
            // key.
            when (findNextFieldIndex()) {
                detailsDescriptor.index -> builder.details = deserializer.deserializeList(detailsDescriptor) {
                    val details = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed but not added, so ["a", null, "b"]
                        // yields a two-item list.
                        if (nextHasValue()) {
                            val detail = deserializeString()
                            details.add(detail)
                        } else {
                            deserializeNull()
                        }
                    }
                    details
                }
                messageDescriptor.index -> builder.message = deserializeString()
                referenceUrlsDescriptor.index -> builder.referenceUrLs = deserializer.deserializeList(referenceUrlsDescriptor) {
                    val referenceUrls = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val referenceUrl = deserializeString()
                            referenceUrls.add(referenceUrl)
                        } else {
                            deserializeNull()
                        }
                    }
                    referenceUrls
                }
                // The raw string is converted through MigrationAlertType.fromValue before it is
                // stored, rather than kept as text.
                typeDescriptor.index -> builder.type = deserializeString().let { MigrationAlertType.fromValue(it) }
                null -> break
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
