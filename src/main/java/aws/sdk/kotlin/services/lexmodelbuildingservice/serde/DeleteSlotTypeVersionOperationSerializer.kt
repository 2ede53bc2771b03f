/*
 * Builds the HTTP DELETE request that removes one version of a slot type. Both the name and the
 * version are URI labels. The path is "slottypes", the name, "version", then the version, with no
 * body.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteSlotTypeVersionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteSlotTypeVersionOperationSerializer : HttpSerializer.NonStreaming<DeleteSlotTypeVersionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSlotTypeVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Both checks run before the path is built, so either null value throws
            // IllegalArgumentException and no URL is produced.
            require(input.name != null) { "name is bound to the URI and must not be null" }
            require(input.version != null) { "version is bound to the URI and must not be null" }
            // Segment order fixes the path: name "Sizes" and version "2" give
            // /slottypes/Sizes/version/2.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("slottypes"))
                add(PercentEncoding.SmithyLabel.encode(input.name))
                add(PercentEncoding.Path.encode("version"))
                // The version is label-encoded like the name, so reserved characters in it cannot
                // add extra segments.
                add(PercentEncoding.SmithyLabel.encode(input.version))
            }
        }
        return builder
    }
}
