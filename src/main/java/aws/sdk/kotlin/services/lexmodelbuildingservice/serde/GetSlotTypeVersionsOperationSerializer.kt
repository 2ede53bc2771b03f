/*
 * Builds the HTTP GET request for GetSlotTypeVersions. It puts the slot type name into the path as
 * slottypes/{name}/versions and adds maxResults and nextToken as query parameters only when they
 * are set. A missing name fails before any URL is built.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.GetSlotTypeVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetSlotTypeVersionsOperationSerializer : HttpSerializer.NonStreaming<GetSlotTypeVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: GetSlotTypeVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The name is a path label, so a null name throws IllegalArgumentException with this
        // message instead of producing a malformed path.
        val name = requireNotNull(input.name) { "name is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("slottypes"))
            // The literal segments use path encoding, while the user-supplied name uses label
            // encoding so it stays a single segment.
            add(PercentEncoding.SmithyLabel.encode(name))
            add(PercentEncoding.Path.encode("versions"))
        }
        // Null fields are left out entirely: for example, maxResults 10 and no token give only
        // maxResults=10.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.maxResults != null) {
                add("maxResults", input.maxResults.toString())
            }
            if (input.nextToken != null) {
                add("nextToken", input.nextToken)
            }
        }
        return builder
    }
}
