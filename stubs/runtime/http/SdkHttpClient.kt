// Stand-in for package aws.smithy.kotlin.runtime.http, written from this project's calls: not the maker's code.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * Sends built requests to the endpoint it was made with, such as `http://127.0.0.1:8080`, over HTTP/1.1.
 */
public class SdkHttpClient(private val endpointUrl: String) {
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    public suspend fun call(request: HttpRequestBuilder): HttpCall {
        val body = request.body.bytes
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.encodedPathAndQuery()))
            .method(
                request.method.name,
                if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body),
            )
        request.headers.values.forEach { (name, value) -> builder.header(name, value) }
        val answer = http.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        // Only the first value of each response header is kept, whereas the runtime's Headers can
        // hold several values for one name.
        answer.headers().map().forEach { (name, values) -> headers.setMissing(name, values.first()) }
        val bytes = answer.body()
        val responseBody = if (bytes.isEmpty()) HttpBody.Empty else HttpBody.fromBytes(bytes)
        return HttpCall(request, HttpResponse(HttpStatusCode(answer.statusCode()), headers, responseBody))
    }
}
