/*
 * Turns a ResourceInUseException error response into the model exception. Fields are read from the
 * payload when one is present, and then the builder is adjusted and built.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.ResourceInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes ResourceInUseException errors.
 */
public class ResourceInUseExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceInUseException {
        val builder = ResourceInUseException.Builder()

        // With a null payload no parsing happens and the builder's fields stay unset.
        if (payload != null) {
            deserializeResourceInUseExceptionError(builder, payload)
        }

        // Runs whether or not a payload was parsed, before build is called.
        builder.correctErrors()
        return builder.build()
    }
}
