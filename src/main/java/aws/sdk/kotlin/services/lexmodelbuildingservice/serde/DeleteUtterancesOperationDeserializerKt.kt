/*
 * Converts a failed utterance delete reply into a thrown exception. It parses the restJson1 error
 * code and message, selects a typed deserializer by code, attaches metadata and throws. It never
 * returns normally.
 */
@file:JvmName("DeleteUtterancesOperationDeserializerKt")

package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.LexModelBuildingException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteUtterancesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries a response holding `payload`, so typed deserializers read the same
    // bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    // Unparseable error bodies become a generic exception chained to the cause, with null error
    // details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LexModelBuildingException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only four codes map to typed deserializers here. Any other code, such as
    // "ConflictException", produces a generic exception with the service message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LexModelBuildingException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
