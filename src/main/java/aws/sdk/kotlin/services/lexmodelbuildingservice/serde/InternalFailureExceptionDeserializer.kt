/*
 * Builds an InternalFailureException from an error response body, reading its message from the
 * JSON "message" key via deserializeErrorMessage.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.InternalFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes InternalFailureException errors.
 */
public class InternalFailureExceptionDeserializer : HttpDeserializer.NonStreaming<InternalFailureException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalFailureException {
        val builder = InternalFailureException.Builder()

        // A null payload leaves the message unset.
        if (payload != null) {
            // deserializeErrorMessage skips any JSON keys besides "message", so they never reach
            // the builder.
            builder.message = deserializeErrorMessage(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
