/*
 * Packages a single GetBots call as a suspend function value: the operation, client and request
 * are fixed when the object is built, and invoking it with a coroutine scope performs one round
 * trip and returns the GetBotsResponse.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetBotsRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetBotsResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Block run inside the root trace span: sends the request through the client's HTTP handler.
 */
internal class DefaultLexModelBuildingClientGetBotsInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<GetBotsRequest, GetBotsResponse>,
    private val client: DefaultLexModelBuildingClient,
    private val request: GetBotsRequest,
) : suspend (CoroutineScope) -> GetBotsResponse {
    /**
     * Nothing is caught here, so any error raised by the round trip reaches whoever invoked the
     * block.
     */
    override suspend fun invoke(scope: CoroutineScope): GetBotsResponse = operation.roundTrip(client.client, request)
}
