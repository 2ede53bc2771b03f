/*
 * Turns the HTTP reply to a slot-type delete into a `DeleteSlotTypeResponse`. A non-success status
 * is passed to `throwDeleteSlotTypeError`, which always throws. A success yields a response built
 * without reading the payload.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteSlotTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSlotTypeOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSlotTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSlotTypeResponse {
        // `throwDeleteSlotTypeError` returns `Nothing`, so control reaches the builder only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwDeleteSlotTypeError(context, call, payload)

        return DeleteSlotTypeResponse.Builder().apply {
            // Runs on the builder before `build()`; no response fields are set from the payload.
            correctErrors()
        }.build()
    }
}
