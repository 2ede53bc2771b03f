package aws.sdk.kotlin.services.lexmodelbuildingservice.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of every error the service answers; an error code with no modelled type is thrown as this.
 */
public open class LexModelBuildingException(message: String?, cause: Throwable?) : ServiceException(message, cause) {
    public constructor(message: String?) : this(message, null)
}
