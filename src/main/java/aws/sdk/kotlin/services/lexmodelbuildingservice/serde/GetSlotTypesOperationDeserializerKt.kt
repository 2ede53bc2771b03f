/*
 * Handles both outcomes of a GetSlotTypes call. throwGetSlotTypesError parses a restJson1 error,
 * maps four known error codes to typed exceptions, falls back to the base service exception, and
 * in every path throws. deserializeGetSlotTypesOperationBody reads a success body's nextToken and
 * slotTypes into a builder. GetSlotTypesOperationDeserializer calls the error function on a
 * non-success status and the body function on a present payload.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetSlotTypesResponse
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.LexModelBuildingException
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.SlotTypeMetadata
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetSlotTypesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The body-bearing response and call are what the typed deserializers and metadata receive, so
    // the error body stays readable after parsing.
    val responseWithBody = call.response.withPayload(payload)
    val callWithBody = call.copy(response = responseWithBody)

    // A body that does not parse as a restJson1 error becomes a generic exception whose cause is
    // the parse failure, with no error details attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseErr = LexModelBuildingException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseErr, callWithBody.response, null)
        throw baseErr
    }

    // Each matched code throws its own exception type. For example, "LimitExceededException" is
    // read by LimitExceededExceptionDeserializer, so only unmatched codes reach the code after
    // this block.
    when (errorDetails.code) {
        "LimitExceededException" -> {
            val err = LimitExceededExceptionDeserializer().deserialize(context, callWithBody, payload)
            setAseErrorMetadata(err, responseWithBody, errorDetails)
            throw err
        }
        "InternalFailureException" -> {
            val err = InternalFailureExceptionDeserializer().deserialize(context, callWithBody, payload)
            setAseErrorMetadata(err, responseWithBody, errorDetails)
            throw err
        }
        "BadRequestException" -> {
            val err = BadRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
            setAseErrorMetadata(err, responseWithBody, errorDetails)
            throw err
        }
        "NotFoundException" -> {
            val err = NotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
            setAseErrorMetadata(err, responseWithBody, errorDetails)
            throw err
        }
    }

    // The fallback keeps the parsed message and metadata, so unknown codes still surface as the
    // service's base exception.
    val baseErr = LexModelBuildingException(errorDetails.message)
    setAseErrorMetadata(baseErr, responseWithBody, errorDetails)

    throw baseErr
}

/**
 * Fills the builder from a non-null payload and returns nothing.
 */
internal fun deserializeGetSlotTypesOperationBody(builder: GetSlotTypesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SLOTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("slotTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SLOTTYPES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until the object ends, when findNextFieldIndex gives null. Unknown keys are
        // skipped, not rejected.
        while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SLOTTYPES_DESCRIPTOR.index -> {
                    // A new list is started per occurrence, so a duplicate key keeps only the last
                    // array.
                    val slotTypes = mutableListOf<SlotTypeMetadata>()
                    deserializer.deserializeList(SLOTTYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON nulls inside the array are read and discarded: [a, null] gives
                            // one element.
                            val slotType = if (nextHasValue()) {
                                deserializeSlotTypeMetadataDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (slotType != null) { slotTypes.add(slotType) }
                        }
                    }
                    // Assigned even for an empty array, which then gives an empty list rather than
                    // an unset field.
                    builder.slotTypes = slotTypes
                }
                null -> break
                else -> skipValue()
            }
        }
    }
}
