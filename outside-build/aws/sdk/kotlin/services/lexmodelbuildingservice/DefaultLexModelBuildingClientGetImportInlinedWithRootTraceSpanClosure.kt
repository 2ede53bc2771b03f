/*
 * Delays a GetImport call by storing its operation, client and request in an object that
 * implements the suspend (CoroutineScope) -> response function type; invoking it performs the
 * round trip and returns the GetImportResponse.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetImportRequest
import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetImportResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

/**
 * Block run inside the root trace span: sends the request through the client's HTTP handler.
 */
internal class DefaultLexModelBuildingClientGetImportInlinedWithRootTraceSpanClosure(
    private val operation: SdkHttpOperation<GetImportRequest, GetImportResponse>,
    private val client: DefaultLexModelBuildingClient,
    private val request: GetImportRequest,
) : suspend (CoroutineScope) -> GetImportResponse {
    /**
     * Every call sends the same captured request again, and errors are not caught here.
     */
    override suspend fun invoke(scope: CoroutineScope): GetImportResponse = operation.roundTrip(client.client, request)
}
