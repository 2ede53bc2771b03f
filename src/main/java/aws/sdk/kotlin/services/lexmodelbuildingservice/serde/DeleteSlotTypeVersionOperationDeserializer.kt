/*
 * Turns the HTTP reply to a slot-type version delete into a `DeleteSlotTypeVersionResponse`. A
 * non-success status goes to `throwDeleteSlotTypeVersionError`, which always throws. A success
 * builds an empty response without reading the payload.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteSlotTypeVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSlotTypeVersionOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSlotTypeVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSlotTypeVersionResponse {
        // The helper's `Nothing` return type means this line either throws or falls through on
        // success.
        if (!call.response.status.isSuccess()) throwDeleteSlotTypeVersionError(context, call, payload)

        return DeleteSlotTypeVersionResponse.Builder().apply {
            // Runs on the builder before `build()`; nothing from the payload is copied into the
            // response.
            correctErrors()
        }.build()
    }
}
