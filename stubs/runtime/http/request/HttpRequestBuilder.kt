// Stand-in for package aws.smithy.kotlin.runtime.http.request, written from this project's calls: not the maker's code.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}

/**
 * This stub's URL has only a path and a query, whereas the runtime's UrlBuilder also carries
 * scheme, host and port.
 */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()

    /** The path and query as they go on the wire, such as `/slottypes/a%20b/versions?maxResults=10`. */
    internal fun encodedPathAndQuery(): String {
        val query = parameters.encoded.joinToString("&") { (name, value) -> "$name=$value" }
        return "/" + path.segments.joinToString("/") + if (query.isEmpty()) "" else "?$query"
    }
}

public class PathBuilder {
    internal val segments = mutableListOf<String>()

    /** Segments are added already encoded. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.block()
    }
}

public class ParametersBuilder {
    internal val encoded = mutableListOf<Pair<String, String>>()

    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding).block()
    }

    public inner class DecodedParameters(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) {
            encoded += encoding.encode(name) to encoding.encode(value)
        }
    }
}
