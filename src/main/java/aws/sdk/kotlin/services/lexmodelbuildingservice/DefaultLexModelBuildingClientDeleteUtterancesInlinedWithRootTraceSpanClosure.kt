/*
 * Binds one DeleteUtterances call into a suspend (CoroutineScope) -> DeleteUtterancesResponse
 * value. The operation, the client and the request come from the constructor and stay fixed, and
 * the value performs the round trip when invoked.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteUtterancesRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteUtterancesResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Sends the request through the client's HTTP handler inside the root trace span.
class DefaultLexModelBuildingClientDeleteUtterancesInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DeleteUtterancesRequest, DeleteUtterancesResponse>,
    private val client: DefaultLexModelBuildingClient,
    private val request: DeleteUtterancesRequest,
) : suspend (CoroutineScope) -> DeleteUtterancesResponse {
    /**
     * Every invocation reuses the captured request, so a second call repeats the deletion request;
     * failures from roundTrip are not caught and surface to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteUtterancesResponse = operation.roundTrip(client.client, request)
}
