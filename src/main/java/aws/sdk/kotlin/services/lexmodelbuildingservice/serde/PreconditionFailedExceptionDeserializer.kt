/*
 * Builds a PreconditionFailedException from an error response body, taking its message from the
 * JSON "message" key via deserializeErrorMessage.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PreconditionFailedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes PreconditionFailedException errors.
 */
public class PreconditionFailedExceptionDeserializer : HttpDeserializer.NonStreaming<PreconditionFailedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PreconditionFailedException {
        val builder = PreconditionFailedException.Builder()

        // A null payload leaves the message unset.
        if (payload != null) {
            // When the body has no "message" key the call returns null, the same result as having
            // no payload at all.
            builder.message = deserializeErrorMessage(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
