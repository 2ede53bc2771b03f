/*
 * Wraps one GetExport call as a suspend function value: the operation, client and request are
 * stored at construction, and invoking the object runs one round trip and yields the
 * GetExportResponse.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetExportRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetExportResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Block run inside the root trace span: sends the request through the client's HTTP handler.
 */
internal class DefaultLexModelBuildingClientGetExportInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<GetExportRequest, GetExportResponse>,
    private val client: DefaultLexModelBuildingClient,
    private val request: GetExportRequest,
) : suspend (CoroutineScope) -> GetExportResponse {
    /**
     * The result of roundTrip is returned directly, with no extra handling, so a failure surfaces
     * to the invoker.
     */
    override suspend fun invoke(scope: CoroutineScope): GetExportResponse = operation.roundTrip(client.client, request)
}
