/*
 * Holds the error reader and body reader used by PutSlotTypeOperationDeserializer.
 * throwPutSlotTypeError attaches the already-read payload to a copy of the call, parses the
 * restJson1 error and maps five known codes to their own exception deserializers. It attaches
 * error metadata before throwing. deserializePutSlotTypeOperationBody walks one JSON object,
 * matching members by descriptor index and filling the shared builder. Elements of nested lists go
 * to per-type document readers.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.EnumerationValue
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.LexModelBuildingException
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PutSlotTypeResponse
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.SlotTypeConfiguration
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.SlotValueSelectionStrategy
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Return type Nothing, because every path ends in a throw, whether parsing the error body fails or
 * succeeds.
 */
internal fun throwPutSlotTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    
    // If the error body cannot be parsed, the failure becomes the cause of a
    // LexModelBuildingException whose metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val base = LexModelBuildingException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(base, wrappedCall.response, null)
        throw base
    }

    // Codes outside the five listed, including an absent code, fall back to a plain
    // LexModelBuildingException built from the parsed message.
    val exception = when(errorDetails.code) {
            "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "PreconditionFailedException" -> PreconditionFailedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
             else ->  LexModelBuildingException(errorDetails.message) 
        }

    // Runs for every branch, pairing the wrapped response with the parsed error details.
    setAseErrorMetadata(exception, response, errorDetails)

    throw exception
}

/**
 * Members missing from the JSON leave the corresponding builder fields as they were.
 */
internal fun deserializePutSlotTypeOperationBody(builder: PutSlotTypeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Each descriptor pairs a JSON member name with its expected kind, and all of them are rebuilt
    // on every call because they are local values.
    val CHECKSUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("checksum"))
val CREATEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("createVersion"))
val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdDate"))
val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
val ENUMERATIONVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("enumerationValues"))
val LASTUPDATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedDate"))
val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
val PARENTSLOTTYPESIGNATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentSlotTypeSignature"))
val SLOTTYPECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("slotTypeConfigurations"))
val VALUESELECTIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("valueSelectionStrategy"))
val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
        

    
    // Registration order here gives each descriptor the index that findNextFieldIndex returns,
    // which the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKSUM_DESCRIPTOR)
field(CREATEVERSION_DESCRIPTOR)
field(CREATEDDATE_DESCRIPTOR)
field(DESCRIPTION_DESCRIPTOR)
field(ENUMERATIONVALUES_DESCRIPTOR)
field(LASTUPDATEDDATE_DESCRIPTOR)
field(NAME_DESCRIPTOR)
field(PARENTSLOTTYPESIGNATURE_DESCRIPTOR)
field(SLOTTYPECONFIGURATIONS_DESCRIPTOR)
field(VALUESELECTIONSTRATEGY_DESCRIPTOR)
field(VERSION_DESCRIPTOR)
        
    }
    // Members are read in the order the JSON lists them, until findNextFieldIndex returns null at
    // the close of the object.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CHECKSUM_DESCRIPTOR.index -> builder.checksum = deserializeString()
CREATEVERSION_DESCRIPTOR.index -> builder.createVersion = deserializeBoolean()
// Both timestamps use epoch seconds, so 1500000000 becomes the Instant that many seconds after the
// Unix epoch.
CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> {
                    builder.description = deserializeString()
                }
// Elements are collected into a fresh list that is assigned to the builder only after the whole
// array is read; null elements are consumed but not added, so [x, null, y] gives two entries and
// [] gives an empty list.
ENUMERATIONVALUES_DESCRIPTOR.index -> {
    val enumerationValues = mutableListOf<EnumerationValue>()
    
    deserializer.deserializeList(ENUMERATIONVALUES_DESCRIPTOR) {
        while (hasNextElement()) {
            if (nextHasValue()) {
                
                val enumerationValue  = deserializeEnumerationValueDocument(deserializer)
                
                enumerationValues.add(enumerationValue)
            } else {
                deserializeNull()
            }
        }
    }
    
    builder.enumerationValues = enumerationValues
}
LASTUPDATEDDATE_DESCRIPTOR.index -> builder.lastUpdatedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
NAME_DESCRIPTOR.index -> builder.name = deserializeString()
PARENTSLOTTYPESIGNATURE_DESCRIPTOR.index -> builder.parentSlotTypeSignature = deserializeString()
// Same collection rule as enumerationValues: nulls are dropped and the list is assigned once the
// array ends.
SLOTTYPECONFIGURATIONS_DESCRIPTOR.index -> {
    val slotTypeConfigurations = mutableListOf<SlotTypeConfiguration>()
    
    deserializer.deserializeList(SLOTTYPECONFIGURATIONS_DESCRIPTOR) {
        while (hasNextElement()) {
            if (nextHasValue()) {
                
                val slotTypeConfiguration  = deserializeSlotTypeConfigurationDocument(deserializer)
                
                slotTypeConfigurations.add(slotTypeConfiguration)
            } else {
                deserializeNull()
            }
        }
    }
    
    builder.slotTypeConfigurations = slotTypeConfigurations
}
// The member is described as an enum but is read as a string and converted through
// SlotValueSelectionStrategy.fromValue.
VALUESELECTIONSTRATEGY_DESCRIPTOR.index -> builder.valueSelectionStrategy = SlotValueSelectionStrategy.fromValue(deserializeString())
VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // null ends the loop at the close of the object, and any unregistered member name
                // has its value skipped whole.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
