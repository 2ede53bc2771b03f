/*
 * Turns a PutSlotType HTTP reply into a PutSlotTypeResponse. A non-success status goes to
 * throwPutSlotTypeError, which always throws, and a success body is parsed into the builder before
 * correctErrors and build run.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PutSlotTypeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutSlotTypeOperationDeserializer : HttpDeserializer.NonStreaming<PutSlotTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutSlotTypeResponse {
        if (!call.response.status.isSuccess()) throwPutSlotTypeError(context, call, payload)
        val builder = PutSlotTypeResponse.Builder()
        
        // A null payload yields a response with no fields set.
        if (payload != null) {
            deserializePutSlotTypeOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
