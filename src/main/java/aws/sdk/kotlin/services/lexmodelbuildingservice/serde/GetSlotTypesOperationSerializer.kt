/*
 * Builds the HTTP request for GetSlotTypes. It sends a GET to the single path segment "slottypes"
 * with no body, and passes the paging and filter options as query parameters.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetSlotTypesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetSlotTypesOperationSerializer : HttpSerializer.NonStreaming<GetSlotTypesRequest> {
    override fun serialize(context: ExecutionContext, input: GetSlotTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encodedSegments {
            // The segment is percent-encoded before it is added, because encodedSegments takes
            // text that is already encoded.
            add(PercentEncoding.Path.encode("slottypes"))
        }
        // Query parameters are added only when set.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // maxResults is sent as decimal text, so 10 becomes maxResults=10. nameContains and
            // nextToken are passed as given and encoded with PercentEncoding.SmithyLabel.
            if (input.maxResults != null) {
                add("maxResults", input.maxResults.toString())
            }
            if (input.nameContains != null) {
                add("nameContains", input.nameContains)
            }
            if (input.nextToken != null) {
                add("nextToken", input.nextToken)
            }
        }
        return builder
    }
}
