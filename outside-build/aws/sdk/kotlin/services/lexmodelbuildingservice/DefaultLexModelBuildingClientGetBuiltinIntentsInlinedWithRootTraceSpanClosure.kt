/*
 * Holds the operation, client and request for a GetBuiltinIntents call, so that the call can be
 * passed around as a suspend function and started later; invoking the object sends the request and
 * returns the GetBuiltinIntentsResponse.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetBuiltinIntentsRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetBuiltinIntentsResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Block run inside the root trace span: sends the request through the client's HTTP handler.
 */
internal class DefaultLexModelBuildingClientGetBuiltinIntentsInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<GetBuiltinIntentsRequest, GetBuiltinIntentsResponse>,
    private val client: DefaultLexModelBuildingClient,
    private val request: GetBuiltinIntentsRequest,
) : suspend (CoroutineScope) -> GetBuiltinIntentsResponse {
    /**
     * Returns the result of roundTrip directly; errors from it propagate unchanged because nothing
     * is caught here.
     */
    override suspend fun invoke(scope: CoroutineScope): GetBuiltinIntentsResponse = operation.roundTrip(client.client, request)
}
