/*
 * Turns an error response body into a BadRequestException, copying its message from the JSON
 * "message" key through deserializeErrorMessage.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.BadRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes BadRequestException errors.
 */
public class BadRequestExceptionDeserializer : HttpDeserializer.NonStreaming<BadRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BadRequestException {
        val builder = BadRequestException.Builder()

        // A null payload leaves the message unset.
        if (payload != null) {
            // A body with no "message" key also gives null, so a missing key and a missing body
            // end the same way.
            builder.message = deserializeErrorMessage(payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
