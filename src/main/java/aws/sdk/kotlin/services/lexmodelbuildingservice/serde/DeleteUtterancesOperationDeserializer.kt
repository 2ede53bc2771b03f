/*
 * Turns the HTTP reply to an utterance delete into a `DeleteUtterancesResponse`. A non-success
 * status goes to `throwDeleteUtterancesError`, which always throws. A success builds a response
 * without reading the payload.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteUtterancesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteUtterancesOperationDeserializer : HttpDeserializer.NonStreaming<DeleteUtterancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteUtterancesResponse {
        // Because the helper returns `Nothing`, the builder below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwDeleteUtterancesError(context, call, payload)

        return DeleteUtterancesResponse.Builder().apply {
            // Runs on the builder before `build()`; no fields are filled from the body.
            correctErrors()
        }.build()
    }
}
