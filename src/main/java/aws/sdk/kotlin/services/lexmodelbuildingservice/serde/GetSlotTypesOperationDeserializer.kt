/*
 * Produces a GetSlotTypesResponse from an HTTP call. A non-success status is handed to
 * throwGetSlotTypesError, which never returns. Otherwise the body, if present, fills a builder
 * that is then corrected and built.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetSlotTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetSlotTypesOperationDeserializer : HttpDeserializer.NonStreaming<GetSlotTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSlotTypesResponse {
        if (!call.response.status.isSuccess()) {
            throwGetSlotTypesError(context, call, payload)
        }
        val builder = GetSlotTypesResponse.Builder()
        // A null payload leaves every field at its builder default.
        if (payload != null) {
            deserializeGetSlotTypesOperationBody(builder, payload)
        }
        // Runs before build, so a body with missing fields can still be built.
        builder.correctErrors()
        return builder.build()
    }
}
