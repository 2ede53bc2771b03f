/*
 * Builds the HTTP DELETE request that removes the stored utterances of one user for one bot. The
 * request has no body. Both the bot name and the user id are URI labels.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.DeleteUtterancesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteUtterancesOperationSerializer : HttpSerializer.NonStreaming<DeleteUtterancesRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteUtterancesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Both checks run before the path is built, so a null bot name or user id throws
            // IllegalArgumentException.
            require(input.botName != null) { "botName is bound to the URI and must not be null" }
            require(input.userId != null) { "userId is bound to the URI and must not be null" }
            // Segment order sets the path: bot "OrderBot" and user "u1" give
            // /bots/OrderBot/utterances/u1.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("bots"))
                add(PercentEncoding.SmithyLabel.encode(input.botName))
                add(PercentEncoding.Path.encode("utterances"))
                // The user id is label-encoded, so a value containing "/" stays a single segment
                // rather than lengthening the path.
                add(PercentEncoding.SmithyLabel.encode(input.userId))
            }
        }
        return builder
    }
}
