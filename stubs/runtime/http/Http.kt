// Stand-in for package aws.smithy.kotlin.runtime.http, written from this project's calls: not the maker's code.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.util.TreeMap

/**
 * This stub has only GET, PUT and DELETE; the runtime's HttpMethod also has POST, PATCH, HEAD and
 * others.
 */
public enum class HttpMethod {
    GET,
    PUT,
    DELETE,
}

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header names are matched without regard to case.
 */
public class Headers {
    internal val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public sealed class HttpBody(public val bytes: ByteArray?) {
    public object Empty : HttpBody(null)

    public class Bytes(bytes: ByteArray) : HttpBody(bytes)

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = Bytes(bytes)
    }
}

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
