/*
 * Turns the HTTP reply of a PutIntent call into either a PutIntentResponse or a thrown exception.
 * The deserializer class checks the status first. A non-success status goes to
 * throwPutIntentError, which never returns. A success passes the body bytes to
 * deserializePutIntentOperationBody, which fills a shared builder field by field. The error path
 * parses the restJson1 error shape, picks an exception deserializer by error code and attaches AWS
 * error metadata before throwing. The builder is built only after the body pass and correctErrors
 * have run.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.LexModelBuildingException
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PutIntentResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Non-streaming, so the whole body arrives as a byte array, possibly null, before deserialize
 * runs.
 */
internal class PutIntentOperationDeserializer : HttpDeserializer.NonStreaming<PutIntentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutIntentResponse {
        // Any non-success status, for example 400 or 500, throws here, so the code below only ever
        // sees success replies; throwPutIntentError returns Nothing, which is why no else branch
        // is needed.
        if (!call.response.status.isSuccess()) throwPutIntentError(context, call, payload)
        val builder = PutIntentResponse.Builder()
        
        // A null payload leaves every field unset on the builder rather than failing;
        // correctErrors and build still run.
        if (payload != null) {
            deserializePutIntentOperationBody(builder, payload)
        }
        // Runs after the body pass so it acts on the final set of parsed fields, and only then is
        // the response built.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws, either a wrapper exception when the error body cannot be parsed or the exception
 * chosen from the parsed error code; the Nothing return type lets callers treat the call as a dead
 * end.
 */
internal fun throwPutIntentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so it is attached to a copy of the response
    // and of the call, and the error deserializers and the metadata step receive this wrapped call
    // instead of the original.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Any exception raised while reading the error code and message is turned into a
    // LexModelBuildingException that keeps the failure as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw LexModelBuildingException("Failed to parse response as 'restJson1' error", ex).also {
            // Error details are passed as null because none could be parsed, but the wrapped
            // response is still recorded on the exception.
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Five known codes map to their own exception deserializers, which read the wrapped call; any
    // other or absent code falls back to a plain LexModelBuildingException carrying only the
    // parsed message, so code ConflictException yields the ConflictExceptionDeserializer result
    // while an unrecognised code yields the base type.
    val exception = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PreconditionFailedException" -> PreconditionFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> LexModelBuildingException(errorDetails.message)
    }

    // Runs for every branch, so even the fallback exception carries the wrapped response and the
    // parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads one JSON object from the payload and writes each recognised member into the builder;
 * members absent from the payload leave their builder fields untouched.
 */
internal fun deserializePutIntentOperationBody(builder: PutIntentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON member name with its expected kind; they are local values, so
    // they are rebuilt on every call.
    val CHECKSUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("checksum"))
    val CONCLUSIONSTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("conclusionStatement"))
    val CONFIRMATIONPROMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("confirmationPrompt"))
    val CREATEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("createVersion"))
    val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdDate"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DIALOGCODEHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dialogCodeHook"))
    val FOLLOWUPPROMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("followUpPrompt"))
    val FULFILLMENTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fulfillmentActivity"))
    val INPUTCONTEXTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputContexts"))
    val KENDRACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kendraConfiguration"))
    val LASTUPDATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTPUTCONTEXTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputContexts"))
    val PARENTINTENTSIGNATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentIntentSignature"))
    val REJECTIONSTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rejectionStatement"))
    val SAMPLEUTTERANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sampleUtterances"))
    val SLOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("slots"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    // Registering the descriptors here gives each one the index that findNextFieldIndex returns
    // for its member name, which is what the when branches below match on.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKSUM_DESCRIPTOR)
        field(CONCLUSIONSTATEMENT_DESCRIPTOR)
        field(CONFIRMATIONPROMPT_DESCRIPTOR)
        field(CREATEVERSION_DESCRIPTOR)
        field(CREATEDDATE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DIALOGCODEHOOK_DESCRIPTOR)
        field(FOLLOWUPPROMPT_DESCRIPTOR)
        field(FULFILLMENTACTIVITY_DESCRIPTOR)
        field(INPUTCONTEXTS_DESCRIPTOR)
        field(KENDRACONFIGURATION_DESCRIPTOR)
        field(LASTUPDATEDDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTCONTEXTS_DESCRIPTOR)
        field(PARENTINTENTSIGNATURE_DESCRIPTOR)
        field(REJECTIONSTATEMENT_DESCRIPTOR)
        field(SAMPLEUTTERANCES_DESCRIPTOR)
        field(SLOTS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    // Members are consumed in whatever order the JSON lists them, and the loop runs until
    // findNextFieldIndex reports the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHECKSUM_DESCRIPTOR.index -> builder.checksum = deserializeString()
                // Nested structures go to per-type document readers that share the same
                // deserializer, so they continue from the current position in the stream.
                CONCLUSIONSTATEMENT_DESCRIPTOR.index -> builder.conclusionStatement = deserializeStatementDocument(deserializer)
                CONFIRMATIONPROMPT_DESCRIPTOR.index -> builder.confirmationPrompt = deserializePromptDocument(deserializer)
                CREATEVERSION_DESCRIPTOR.index -> builder.createVersion = deserializeBoolean()
                // Timestamps are read as epoch seconds, so a value such as 1500000000 becomes the
                // Instant that many seconds after the Unix epoch.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DIALOGCODEHOOK_DESCRIPTOR.index -> builder.dialogCodeHook = deserializeCodeHookDocument(deserializer)
                FOLLOWUPPROMPT_DESCRIPTOR.index -> builder.followUpPrompt = deserializeFollowUpPromptDocument(deserializer)
                FULFILLMENTACTIVITY_DESCRIPTOR.index -> builder.fulfillmentActivity = deserializeFulfillmentActivityDocument(deserializer)
                // Null elements are read and dropped through continue, so an array like [a, null,
                // b] yields a two-element list, and an empty array yields an empty list rather
                // than null.
                INPUTCONTEXTS_DESCRIPTOR.index -> builder.inputContexts = buildList {
                            deserializer.deserializeList(INPUTCONTEXTS_DESCRIPTOR) {
                                while(hasNextElement()) {
                                    val inputContext = if (nextHasValue()) {
                                        deserializeInputContextDocument(deserializer)
                                    } else {
                                        deserializeNull()
                                        continue
                                    }
                                    add(inputContext)
                                }
                            }
                        }
                KENDRACONFIGURATION_DESCRIPTOR.index -> builder.kendraConfiguration = deserializeKendraConfigurationDocument(deserializer)
                LASTUPDATEDDATE_DESCRIPTOR.index -> builder.lastUpdatedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPUTCONTEXTS_DESCRIPTOR.index -> builder.outputContexts = buildList {
                            deserializer.deserializeList(OUTPUTCONTEXTS_DESCRIPTOR) {
                                while(hasNextElement()) {
                                    val outputContext = if (nextHasValue()) {
                                        deserializeOutputContextDocument(deserializer)
                                    } else {
                                        deserializeNull()
                                        continue
                                    }
                                    add(outputContext)
                                }
                            }
                        }
                PARENTINTENTSIGNATURE_DESCRIPTOR.index -> builder.parentIntentSignature = deserializeString()
                REJECTIONSTATEMENT_DESCRIPTOR.index -> builder.rejectionStatement = deserializeStatementDocument(deserializer)
                // Same null-skipping pattern as inputContexts, but each element is a plain string.
                SAMPLEUTTERANCES_DESCRIPTOR.index -> builder.sampleUtterances = buildList {
                            deserializer.deserializeList(SAMPLEUTTERANCES_DESCRIPTOR) {
                                while(hasNextElement()) {
                                    val sampleUtterance = if (nextHasValue()) {
                                        deserializeString()
                                    } else {
                                        deserializeNull()
                                        continue
                                    }
                                    add(sampleUtterance)
                                }
                            }
                        }
                SLOTS_DESCRIPTOR.index -> builder.slots = buildList {
                            deserializer.deserializeList(SLOTS_DESCRIPTOR) {
                                while(hasNextElement()) {
                                    val slot = if (nextHasValue()) {
                                        deserializeSlotDocument(deserializer)
                                    } else {
                                        deserializeNull()
                                        continue
                                    }
                                    add(slot)
                                }
                            }
                        }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // null means the object has no more members; any member name not registered above
                // has its value skipped, so unknown fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
