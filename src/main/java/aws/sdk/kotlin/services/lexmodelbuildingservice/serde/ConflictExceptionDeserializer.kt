/*
 * Builds a ConflictException from an error response body, taking its message from the JSON
 * "message" key via deserializeErrorMessage.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes ConflictException errors.
 */
public class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()

        // A null payload leaves the message unset.
        if (payload != null) {
            builder.message = deserializeErrorMessage(payload)
        }

        // correctErrors runs on the builder before build, whether or not a payload was present.
        builder.correctErrors()
        return builder.build()
    }
}
