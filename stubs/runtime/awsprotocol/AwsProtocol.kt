// Stand-in for package aws.smithy.kotlin.runtime.awsprotocol, written from this project's calls: not the maker's code.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

public data class ErrorDetails(val code: String?, val message: String?, val requestId: String?)

public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    copy(body = if (payload == null) HttpBody.Empty else HttpBody.fromBytes(payload))

public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
    exception.requestId = errorDetails?.requestId
    exception.response = response
}
