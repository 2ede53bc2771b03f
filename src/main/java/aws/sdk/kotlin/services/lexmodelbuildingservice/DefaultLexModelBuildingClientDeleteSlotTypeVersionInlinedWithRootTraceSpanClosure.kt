/*
 * Captures one DeleteSlotTypeVersion call as a suspend function value taking a CoroutineScope, so
 * it fits any parameter of that lambda type. The operation, client and request are bound in the
 * constructor; invoking the value executes the round trip.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteSlotTypeVersionRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteSlotTypeVersionResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Sends the request through the client's HTTP handler inside the root trace span.
class DefaultLexModelBuildingClientDeleteSlotTypeVersionInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DeleteSlotTypeVersionRequest, DeleteSlotTypeVersionResponse>,
    private val client: DefaultLexModelBuildingClient,
    private val request: DeleteSlotTypeVersionRequest,
) : suspend (CoroutineScope) -> DeleteSlotTypeVersionResponse {
    /**
     * Returns the response that roundTrip yields for the captured request; with no handling in
     * this method, any exception it throws propagates, and calling again repeats the identical
     * request.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteSlotTypeVersionResponse = operation.roundTrip(client.client, request)
}
