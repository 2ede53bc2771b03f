/*
 * Captures everything a GetBuiltinSlotTypes call needs (the operation, the client and the request)
 * inside an object that is itself a suspend (CoroutineScope) -> response function, so the call
 * runs only when that function is invoked.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetBuiltinSlotTypesRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetBuiltinSlotTypesResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Block run inside the root trace span: sends the request through the client's HTTP handler.
 */
internal class DefaultLexModelBuildingClientGetBuiltinSlotTypesInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<GetBuiltinSlotTypesRequest, GetBuiltinSlotTypesResponse>,
    private val client: DefaultLexModelBuildingClient,
    private val request: GetBuiltinSlotTypesRequest,
) : suspend (CoroutineScope) -> GetBuiltinSlotTypesResponse {
    /**
     * Each invocation sends the stored request again rather than reusing an earlier result, and
     * any error from the round trip is passed on to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): GetBuiltinSlotTypesResponse = operation.roundTrip(client.client, request)
}
