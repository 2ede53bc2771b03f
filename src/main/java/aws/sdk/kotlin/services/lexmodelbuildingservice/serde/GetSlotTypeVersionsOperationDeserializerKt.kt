/*
 * Turns a failed or successful GetSlotTypeVersions HTTP response into either a thrown exception or
 * a filled response builder. throwGetSlotTypeVersionsError reads the restJson1 error body, picks a
 * typed exception from the error code, attaches metadata from the response, and always throws, as
 * its Nothing return type shows. deserializeGetSlotTypeVersionsOperationBody walks the JSON object
 * and writes nextToken and slotTypes into a caller-supplied builder. The two functions share no
 * state, and each builds its own deserializer from the raw payload bytes.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetSlotTypeVersionsResponse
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

internal fun throwGetSlotTypeVersionsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Rebuilds the response with the payload as its body, and a copy of the call holding it, so
    // the typed deserializers and the attached metadata all see the same body.
    val responseWithBody = call.response.withPayload(payload)
    val callWithBody = call.copy(response = responseWithBody)

    // If the body cannot be parsed as a restJson1 error, a generic exception is thrown here with
    // the parse failure as its cause and null error details, and the code dispatch below never
    // runs.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseErr = LexModelBuildingException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseErr, callWithBody.response, null)
        throw baseErr
    }

    // A known code picks its typed deserializer: for example, "NotFoundException" goes to
    // NotFoundExceptionDeserializer. Every branch throws, so control only passes this block for a
    // code that none of the four strings match.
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

    // An unmatched code falls back to the service's base exception, carrying the parsed message.
    val baseErr = LexModelBuildingException(errorDetails.message)
    setAseErrorMetadata(baseErr, responseWithBody, errorDetails)

    throw baseErr
}

/**
 * Mutates the builder in place and returns nothing. The payload is non-null here, so callers must
 * check it for null first.
 */
internal fun deserializeGetSlotTypeVersionsOperationBody(
    builder: GetSlotTypeVersionsResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call. The indexes that findNextFieldIndex returns come
    // from registering them in OBJ_DESCRIPTOR.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SLOTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("slotTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SLOTTYPES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in any order until findNextFieldIndex returns null at the end of the
        // object. Keys that are not described are passed over with skipValue, so extra fields do
        // not stop parsing.
        while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SLOTTYPES_DESCRIPTOR.index -> {
                    // A fresh list is made each time the key appears, so a repeated slotTypes key
                    // replaces the earlier value.
                    val slotTypes = mutableListOf<SlotTypeMetadata>()
                    deserializer.deserializeList(SLOTTYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null elements are consumed with deserializeNull and then dropped, so
                            // a JSON array of [a, null, b] gives a list of two.
                            val slotType = if (nextHasValue()) {
                                deserializeSlotTypeMetadataDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (slotType != null) { slotTypes.add(slotType) }
                        }
                    }
                    // Set even when the array is empty, so an empty JSON array yields an empty
                    // list rather than leaving the field unset.
                    builder.slotTypes = slotTypes
                }
                null -> break
                else -> skipValue()
            }
        }
    }
}
