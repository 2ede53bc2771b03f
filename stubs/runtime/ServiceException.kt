// Stand-in for package aws.smithy.kotlin.runtime, written from this project's calls: not the maker's code.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * An error answered by the service. setAseErrorMetadata fills the metadata below.
 */
public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public constructor(message: String?) : this(message, null)

    public var errorCode: String? = null
        internal set
    public var errorMessage: String? = null
        internal set
    public var requestId: String? = null
        internal set
    public var response: HttpResponse? = null
        internal set
}
