/*
 * Builds the HTTP request for a PutSlotType call. It is a PUT whose path carries the slot type
 * name and a fixed version segment, and its body comes from serializePutSlotTypeOperationBody.
 * Content-Type is added only for a non-empty body.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.serde

import aws.sdk.kotlin.services.lexmodelbuildingservice.model.PutSlotTypeRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializes PutSlotType operation requests
 */
public class PutSlotTypeOperationSerializer : HttpSerializer.NonStreaming<PutSlotTypeRequest> {
    override fun serialize(context: ExecutionContext, input: PutSlotTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // The name fills a path label, so a null name throws IllegalArgumentException here, before
        // any body work is done.
        require(input.name != null) { "name is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("slottypes"))
            // Only the caller-supplied name uses label encoding; the other segments are fixed
            // literals.
            add(PercentEncoding.SmithyLabel.encode(input.name))
            add(PercentEncoding.Path.encode("versions"))
            // The backslash escapes Kotlin string templating, so the segment is the literal text
            // $LATEST.
            add(PercentEncoding.Path.encode("\$LATEST"))
        }

        val payload = serializePutSlotTypeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
