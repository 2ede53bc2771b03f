/*
 * Builds a NotFoundException from an error response body, with its message read from the JSON
 * "message" key by deserializeErrorMessage.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.NotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes NotFoundException errors.
 */
public class NotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<NotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NotFoundException {
        val builder = NotFoundException.Builder()

        // A null payload leaves the message unset.
        if (payload != null) {
            builder.message = deserializeErrorMessage(payload)
        }

        // correctErrors runs on the builder before build, both when a payload was present and when
        // it was not.
        builder.correctErrors()
        return builder.build()
    }
}
