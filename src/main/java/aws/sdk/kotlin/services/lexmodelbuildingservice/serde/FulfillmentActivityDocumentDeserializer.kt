/*
 * Reads a JSON object into a FulfillmentActivity. "codeHook" is parsed as a nested CodeHook object
 * and "type" as a string mapped to FulfillmentActivityType, with unknown keys skipped until the
 * object ends.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.FulfillmentActivity
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.FulfillmentActivityType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFulfillmentActivityDocument(deserializer: Deserializer): FulfillmentActivity {
    val builder = FulfillmentActivity.Builder()
    val CODEHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("codeHook"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODEHOOK_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by handing the same deserializer to
                // deserializeCodeHookDocument. That call consumes the whole object from the
                // current position before this loop looks for the next key.
                CODEHOOK_DESCRIPTOR.index -> builder.codeHook = deserializeCodeHookDocument(deserializer)
                // The raw string goes through FulfillmentActivityType.fromValue, so that function
                // decides how unrecognized values are mapped.
                TYPE_DESCRIPTOR.index -> builder.type = FulfillmentActivityType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
