// Stand-in for package aws.smithy.kotlin.runtime.awsprotocol.json, written from this project's calls: not the maker's code.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public object RestJsonErrorDeserializer {
    /**
     * Reads the error code and message of a restJson1 error; a body that is not a JSON object throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            JsonFactory().createParser(payload).use { parser ->
                check(parser.nextToken() == JsonToken.START_OBJECT) { "error body is not a JSON object" }
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    if (parser.nextToken() == JsonToken.VALUE_STRING) body[name] = parser.text else parser.skipChildren()
                }
            }
        }
        // A code such as "service#NotFoundException:http://host/doc" is cut to "NotFoundException".
        val code = (headers["X-Amzn-ErrorType"] ?: body["code"] ?: body["__type"])?.substringAfter('#')?.substringBefore(':')
        val message = body["message"] ?: body["Message"] ?: body["errorMessage"]
        return ErrorDetails(code, message, headers["X-Amzn-RequestId"])
    }
}
