// Stand-in for package aws.smithy.kotlin.runtime.http.operation, written from this project's calls: not the maker's code.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public interface HttpSerializer {
    public interface NonStreaming<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

public interface HttpDeserializer {
    public interface NonStreaming<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

public class SdkHttpOperation<I, O>(
    internal val serializer: HttpSerializer.NonStreaming<I>,
    internal val deserializer: HttpDeserializer.NonStreaming<O>,
)

/**
 * Serializes the input, sends it, reads the whole response body and deserializes the call.
 */
public suspend fun <I, O> SdkHttpOperation<I, O>.roundTrip(client: SdkHttpClient, input: I): O {
    val context = ExecutionContext()
    val call = client.call(serializer.serialize(context, input))
    return deserializer.deserialize(context, call, call.response.body.bytes)
}
