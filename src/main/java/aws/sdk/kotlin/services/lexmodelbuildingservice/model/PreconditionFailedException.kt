/*
 * Error holding only an optional message, set on the Builder and handed to
 * LexModelBuildingException when build() runs.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class PreconditionFailedException private constructor(builder: Builder) : LexModelBuildingException(builder.message) {
    public class Builder {
        public var message: String? = null

        public fun build(): PreconditionFailedException = PreconditionFailedException(this)

        internal fun correctErrors(): Builder = this
    }
}
