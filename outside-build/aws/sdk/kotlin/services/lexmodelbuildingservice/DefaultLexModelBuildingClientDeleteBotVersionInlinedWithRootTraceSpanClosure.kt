/*
 * Packages one DeleteBotVersion call as a suspend function value that takes a CoroutineScope, so
 * it can be passed wherever such a lambda is expected. The operation, client and request are fixed
 * at construction, and calling the value performs the round trip.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteBotVersionRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteBotVersionResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Sends the request through the client's HTTP handler inside the root trace span.
class DefaultLexModelBuildingClientDeleteBotVersionInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DeleteBotVersionRequest, DeleteBotVersionResponse>,
    private val client: DefaultLexModelBuildingClient,
    private val request: DeleteBotVersionRequest,
) : suspend (CoroutineScope) -> DeleteBotVersionResponse {
    /**
     * Each call resends the same captured request and returns its response; no try or catch here,
     * so any error from roundTrip reaches the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteBotVersionResponse = operation.roundTrip(client.client, request)
}
