/*
 * Turns one GetBuiltinIntent call into a suspend function value that can be handed to code
 * expecting a (CoroutineScope) -> response block; the operation, client and request are captured
 * up front, and invoking the object runs the call once.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetBuiltinIntentRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetBuiltinIntentResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Block run inside the root trace span: sends the request through the client's HTTP handler.
 */
internal class DefaultLexModelBuildingClientGetBuiltinIntentInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<GetBuiltinIntentRequest, GetBuiltinIntentResponse>,
    private val client: DefaultLexModelBuildingClient,
    private val request: GetBuiltinIntentRequest,
) : suspend (CoroutineScope) -> GetBuiltinIntentResponse {
    /**
     * Each invocation starts a new round trip with the same stored request, so running the block
     * twice sends it twice.
     */
    override suspend fun invoke(scope: CoroutineScope): GetBuiltinIntentResponse = operation.roundTrip(client.client, request)
}
