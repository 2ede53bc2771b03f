/*
 * Turns one DeleteIntentVersion call into a suspend function value over a CoroutineScope, which
 * lets it be handed to code expecting that lambda type. Its operation, client and request are
 * captured at construction; invoking it runs the round trip.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteIntentVersionRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteIntentVersionResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

// Sends the request through the client's HTTP handler inside the root trace span.
class DefaultLexModelBuildingClientDeleteIntentVersionInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<DeleteIntentVersionRequest, DeleteIntentVersionResponse>,
    private val client: DefaultLexModelBuildingClient,
    private val request: DeleteIntentVersionRequest,
) : suspend (CoroutineScope) -> DeleteIntentVersionResponse {
    /**
     * The result is whatever roundTrip returns for the captured request. Because nothing catches
     * here, an exception from the round trip ends the call and reaches whoever invoked it.
     */
    override suspend fun invoke(scope: CoroutineScope): DeleteIntentVersionResponse = operation.roundTrip(client.client, request)
}
