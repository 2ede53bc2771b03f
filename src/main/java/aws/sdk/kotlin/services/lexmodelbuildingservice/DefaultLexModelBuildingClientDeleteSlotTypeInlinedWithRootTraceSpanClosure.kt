/*
 * Wraps a single DeleteSlotType call as a suspend (CoroutineScope) -> DeleteSlotTypeResponse
 * value. The constructor fixes the operation, the client and the request, and each invocation runs
 * the round trip with them.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteSlotTypeRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteSlotTypeResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Sends the request through the client's HTTP handler inside the root trace span.
class DefaultLexModelBuildingClientDeleteSlotTypeInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DeleteSlotTypeRequest, DeleteSlotTypeResponse>,
    private val client: DefaultLexModelBuildingClient,
    private val request: DeleteSlotTypeRequest,
) : suspend (CoroutineScope) -> DeleteSlotTypeResponse {
    /**
     * Invoking twice sends the same request twice, since the request is captured once; errors
     * thrown by roundTrip are not caught and pass straight to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteSlotTypeResponse = operation.roundTrip(client.client, request)
}
