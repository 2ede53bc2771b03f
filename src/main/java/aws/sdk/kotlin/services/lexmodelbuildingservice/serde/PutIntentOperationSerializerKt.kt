/*
 * Builds the JSON body of a PutIntent request and returns it as bytes. A fresh JsonSerializer is
 * filled through one serializeStruct call. Its writers handle scalar members directly, nested
 * structures through their document serializers, and lists element by element. The descriptors fix
 * each member's JSON key and kind, and OBJ_DESCRIPTOR groups them for the struct.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PutIntentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The intent name is absent from this body because it travels in the URI path. Only non-null
 * members are written.
 */
internal fun serializePutIntentOperationBody(context: ExecutionContext, input: PutIntentRequest): ByteArray {
    // Created on each call, so no serializer state is shared between requests.
    val serializer = JsonSerializer()
    val CHECKSUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("checksum"))
    val CONCLUSIONSTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("conclusionStatement"))
    val CONFIRMATIONPROMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("confirmationPrompt"))
    val CREATEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("createVersion"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DIALOGCODEHOOK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dialogCodeHook"))
    val FOLLOWUPPROMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("followUpPrompt"))
    val FULFILLMENTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fulfillmentActivity"))
    val INPUTCONTEXTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputContexts"))
    val KENDRACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kendraConfiguration"))
    val OUTPUTCONTEXTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputContexts"))
    val PARENTINTENTSIGNATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentIntentSignature"))
    val REJECTIONSTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rejectionStatement"))
    val SAMPLEUTTERANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sampleUtterances"))
    val SLOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("slots"))
    // These field() calls register the descriptors with the object descriptor; they write nothing
    // themselves.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHECKSUM_DESCRIPTOR)
        field(CONCLUSIONSTATEMENT_DESCRIPTOR)
        field(CONFIRMATIONPROMPT_DESCRIPTOR)
        field(CREATEVERSION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DIALOGCODEHOOK_DESCRIPTOR)
        field(FOLLOWUPPROMPT_DESCRIPTOR)
        field(FULFILLMENTACTIVITY_DESCRIPTOR)
        field(INPUTCONTEXTS_DESCRIPTOR)
        field(KENDRACONFIGURATION_DESCRIPTOR)
        field(OUTPUTCONTEXTS_DESCRIPTOR)
        field(PARENTINTENTSIGNATURE_DESCRIPTOR)
        field(REJECTIONSTATEMENT_DESCRIPTOR)
        field(SAMPLEUTTERANCES_DESCRIPTOR)
        field(SLOTS_DESCRIPTOR)
    }

    // Members are written in the order of these statements, which follows the alphabetical order
    // of their JSON keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.checksum?.let { field(CHECKSUM_DESCRIPTOR, it) }
        // conclusionStatement and rejectionStatement share serializeStatementDocument, while
        // confirmationPrompt uses serializePromptDocument. Each nested writer receives the
        // non-null value from let.
        input.conclusionStatement?.let { field(CONCLUSIONSTATEMENT_DESCRIPTOR, it, ::serializeStatementDocument) }
        input.confirmationPrompt?.let { field(CONFIRMATIONPROMPT_DESCRIPTOR, it, ::serializePromptDocument) }
        // Only a null createVersion is left out; false is still written as "createVersion": false.
        input.createVersion?.let { field(CREATEVERSION_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.dialogCodeHook?.let { field(DIALOGCODEHOOK_DESCRIPTOR, it, ::serializeCodeHookDocument) }
        input.followUpPrompt?.let { field(FOLLOWUPPROMPT_DESCRIPTOR, it, ::serializeFollowUpPromptDocument) }
        // The fulfillment activity's writer nests a code hook of its own through
        // serializeCodeHookDocument, so this member can produce two levels of objects.
        input.fulfillmentActivity?.let { field(FULFILLMENTACTIVITY_DESCRIPTOR, it, ::serializeFulfillmentActivityDocument) }
        // Only null skips a list; an empty list is still written as an empty JSON array.
        input.inputContexts?.let {
            listField(INPUTCONTEXTS_DESCRIPTOR) {
                for (inputContextsVal in it) {
                    // Each context is wrapped with asSdkSerializable, so the list writer emits it
                    // as an object through serializeInputContextDocument.
                    serializeSdkSerializable(inputContextsVal.asSdkSerializable(::serializeInputContextDocument))
                }
            }
        }
        input.kendraConfiguration?.let { field(KENDRACONFIGURATION_DESCRIPTOR, it, ::serializeKendraConfigurationDocument) }
        input.outputContexts?.let {
            listField(OUTPUTCONTEXTS_DESCRIPTOR) {
                for (outputContextsVal in it) {
                    // Output contexts are written the same way through
                    // serializeOutputContextDocument. For example, two contexts give an array of
                    // two objects in list order.
                    serializeSdkSerializable(outputContextsVal.asSdkSerializable(::serializeOutputContextDocument))
                }
            }
        }
        input.parentIntentSignature?.let { field(PARENTINTENTSIGNATURE_DESCRIPTOR, it) }
        input.rejectionStatement?.let { field(REJECTIONSTATEMENT_DESCRIPTOR, it, ::serializeStatementDocument) }
        input.sampleUtterances?.let {
            listField(SAMPLEUTTERANCES_DESCRIPTOR) {
                for (sampleUtterancesVal in it) {
                    // Sample utterances are plain strings, so they go straight to serializeString
                    // with no nested writer.
                    serializeString(sampleUtterancesVal)
                }
            }
        }
        input.slots?.let {
            listField(SLOTS_DESCRIPTOR) {
                for (slotsVal in it) {
                    // Each slot becomes an object in the slots array through
                    // serializeSlotDocument, in list order.
                    serializeSdkSerializable(slotsVal.asSdkSerializable(::serializeSlotDocument))
                }
            }
        }
    }

    // The bytes are taken only after serializeStruct returns, once the whole object has been
    // written.
    return serializer.toByteArray()
}
