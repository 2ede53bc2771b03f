/*
 * Builds the HTTP DELETE request for removing a slot type. The request has no body. The slot type
 * name becomes a label-encoded path segment after "slottypes".
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteSlotTypeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteSlotTypeOperationSerializer : HttpSerializer.NonStreaming<DeleteSlotTypeRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSlotTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The check runs before any segment is added, so a null name fails with
            // IllegalArgumentException and no partial path is built.
            require(input.name != null) { "name is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("slottypes"))
                // The label encoding escapes characters that are reserved in a path. A name such
                // as "A/B" therefore stays one segment instead of splitting the path.
                add(PercentEncoding.SmithyLabel.encode(input.name))
            }
        }
        return builder
    }
}
