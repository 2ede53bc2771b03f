/*
 * Holds one DeleteIntent call as a suspend (CoroutineScope) -> DeleteIntentResponse value. The
 * operation, the client and the request are set once in the constructor, and invoking the value
 * runs that operation's round trip.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteIntentRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteIntentResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Sends the request through the client's HTTP handler inside the root trace span.
class DefaultLexModelBuildingClientDeleteIntentInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DeleteIntentRequest, DeleteIntentResponse>,
    private val client: DefaultLexModelBuildingClient,
    private val request: DeleteIntentRequest,
) : suspend (CoroutineScope) -> DeleteIntentResponse {
    /**
     * Repeated calls send the captured request again rather than a new one; the response comes
     * back as roundTrip produces it, and its failures propagate.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteIntentResponse = operation.roundTrip(client.client, request)
}
