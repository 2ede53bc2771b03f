/*
 * Builds a LimitExceededException from an error response body, taking its message from the JSON
 * "message" key through deserializeErrorMessage.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes LimitExceededException errors.
 */
public class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededException {
        val builder = LimitExceededException.Builder()

        // A null payload leaves the message unset.
        if (payload != null) {
            // The payload is parsed as JSON whatever the status code; only whether a payload is
            // present is checked here.
            builder.message = deserializeErrorMessage(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
