/*
 * Builds the HTTP request for PutIntent as a PUT to a four-segment path: intents, the intent name,
 * versions and a literal $LATEST. The JSON body comes from serializePutIntentOperationBody, and
 * the name must be non-null because it forms part of the path.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PutIntentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class PutIntentOperationSerializer : HttpSerializer.NonStreaming<PutIntentRequest> {
    override fun serialize(context: ExecutionContext, input: PutIntentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.PUT
        builder.url {
            // Throws IllegalArgumentException before any body work when name is null, since the
            // path cannot be formed without it.
            requireNotNull(input.name) { "name is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("intents"))
                // Only the name uses label encoding, so reserved characters in it are
                // percent-escaped instead of splitting the path.
                add(PercentEncoding.SmithyLabel.encode(input.name))
                add(PercentEncoding.Path.encode("versions"))
                // The escaped dollar sign in the template yields the literal text $LATEST, not a
                // variable.
                add(PercentEncoding.Path.encode("${'$'}LATEST"))
            }
        }
        val payload = serializePutIntentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body and only when no value is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
