package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PutIntentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutIntentOperationDeserializer : HttpDeserializer.NonStreaming<PutIntentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutIntentResponse {
        // A non-success status goes to the error path before any response builder is created.
        if (!call.response.status.isSuccess()) throwPutIntentError(context, call, payload)
        val builder = PutIntentResponse.Builder()
        
        // With no payload, the response is built from the builder's defaults.
        if (payload != null) {
            deserializePutIntentOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
