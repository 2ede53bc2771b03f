/*
 * Sends seven service calls over one HTTP client built from the endpoint URL. Each public method
 * pairs a request's serializer with the matching response deserializer in a new SdkHttpOperation.
 * It then runs that operation through the shared client to get the typed response. The three
 * delete methods pass the operation, the client and the input to a closure object run inside
 * coroutineScope. The get and put methods call roundTrip directly. Calls need no set order, and
 * the client keeps no per-call state.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteSlotTypeRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteSlotTypeResponse
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteSlotTypeVersionRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteSlotTypeVersionResponse
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteUtterancesRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteUtterancesResponse
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetSlotTypeVersionsRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetSlotTypeVersionsResponse
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetSlotTypesRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetSlotTypesResponse
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PutIntentRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PutIntentResponse
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PutSlotTypeRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PutSlotTypeResponse
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.DeleteSlotTypeOperationDeserializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.DeleteSlotTypeOperationSerializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.DeleteSlotTypeVersionOperationDeserializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.DeleteSlotTypeVersionOperationSerializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.DeleteUtterancesOperationDeserializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.DeleteUtterancesOperationSerializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.GetSlotTypeVersionsOperationDeserializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.GetSlotTypeVersionsOperationSerializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.GetSlotTypesOperationDeserializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.GetSlotTypesOperationSerializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.PutIntentOperationDeserializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.PutIntentOperationSerializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.PutSlotTypeOperationDeserializer
import aws.sdk.kotlin.services.lexmodelbuildingservice.serde.PutSlotTypeOperationSerializer
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.coroutineScope

/**
 * Runs the operations against the service at [endpointUrl], such as `http://127.0.0.1:8080`.
 */
public class DefaultLexModelBuildingClient(endpointUrl: String) {
    /**
     * Created once per client instance and shared by every method, so all calls go to the same
     * endpointUrl; reaching another endpoint needs another client object.
     */
    internal val client = SdkHttpClient(endpointUrl)

    /**
     * A fresh operation and fresh serializer objects are made per call, so concurrent calls share
     * none of them. coroutineScope suspends until the closure and any coroutines it starts finish;
     * if one fails, the scope cancels the rest and rethrows, so the caller gets the failure
     * instead of a response.
     */
    public suspend fun deleteSlotType(input: DeleteSlotTypeRequest): DeleteSlotTypeResponse {
        val op = SdkHttpOperation(DeleteSlotTypeOperationSerializer(), DeleteSlotTypeOperationDeserializer())
        return coroutineScope(DefaultLexModelBuildingClientDeleteSlotTypeInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * Same closure path as deleteSlotType; the closure receives the operation, this client and the
     * request, and its value is returned as the response.
     */
    public suspend fun deleteSlotTypeVersion(input: DeleteSlotTypeVersionRequest): DeleteSlotTypeVersionResponse {
        val op = SdkHttpOperation(DeleteSlotTypeVersionOperationSerializer(), DeleteSlotTypeVersionOperationDeserializer())
        return coroutineScope(DefaultLexModelBuildingClientDeleteSlotTypeVersionInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * Also goes through a closure inside coroutineScope; botName and userId are passed on as set,
     * even when null.
     */
    public suspend fun deleteUtterances(input: DeleteUtterancesRequest): DeleteUtterancesResponse {
        val op = SdkHttpOperation(DeleteUtterancesOperationSerializer(), DeleteUtterancesOperationDeserializer())
        return coroutineScope(DefaultLexModelBuildingClientDeleteUtterancesInlinedWithRootTraceSpanClosure(op, this, input))
    }

    /**
     * Direct roundTrip on the shared client with no extra scope; the request, including any
     * nextToken from an earlier page, goes to the serializer as given.
     */
    public suspend fun getSlotTypes(input: GetSlotTypesRequest): GetSlotTypesResponse {
        val op = SdkHttpOperation(GetSlotTypesOperationSerializer(), GetSlotTypesOperationDeserializer())
        return op.roundTrip(client, input)
    }

    /**
     * Same direct path as getSlotTypes, using the version-listing serializer and deserializer
     * pair.
     */
    public suspend fun getSlotTypeVersions(input: GetSlotTypeVersionsRequest): GetSlotTypeVersionsResponse {
        val op = SdkHttpOperation(GetSlotTypeVersionsOperationSerializer(), GetSlotTypeVersionsOperationDeserializer())
        return op.roundTrip(client, input)
    }

    /**
     * Direct round trip; every optional field of the request reaches the serializer as it was set
     * on the builder.
     */
    public suspend fun putIntent(input: PutIntentRequest): PutIntentResponse {
        val op = SdkHttpOperation(PutIntentOperationSerializer(), PutIntentOperationDeserializer())
        return op.roundTrip(client, input)
    }

    /**
     * Direct round trip, like putIntent, with the slot type serializer and deserializer pair.
     */
    public suspend fun putSlotType(input: PutSlotTypeRequest): PutSlotTypeResponse {
        val op = SdkHttpOperation(PutSlotTypeOperationSerializer(), PutSlotTypeOperationDeserializer())
        return op.roundTrip(client, input)
    }
}
