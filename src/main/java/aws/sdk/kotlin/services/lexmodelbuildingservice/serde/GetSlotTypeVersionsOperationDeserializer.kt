/*
 * Turns a GetSlotTypeVersions HTTP response into its response object. Non-success statuses go to
 * the error path, and a success body is parsed into the builder by
 * deserializeGetSlotTypeVersionsOperationBody.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetSlotTypeVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSlotTypeVersionsOperationDeserializer : HttpDeserializer.NonStreaming<GetSlotTypeVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSlotTypeVersionsResponse {
        // throwGetSlotTypeVersionsError returns Nothing, so only a 2xx response reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwGetSlotTypeVersionsError(context, call, payload)
        }
        val builder = GetSlotTypeVersionsResponse.Builder()
        // A success response with no payload still yields a response, built without parsing
        // anything.
        if (payload != null) {
            deserializeGetSlotTypeVersionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
