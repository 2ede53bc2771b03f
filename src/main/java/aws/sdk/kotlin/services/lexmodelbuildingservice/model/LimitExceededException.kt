/*
 * Error type whose Builder sets only message; build() passes it to LexModelBuildingException as
 * the exception's message.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class LimitExceededException private constructor(builder: Builder) : LexModelBuildingException(builder.message) {
    public class Builder {
        public var message: String? = null

        public fun build(): LimitExceededException = LimitExceededException(this)

        internal fun correctErrors(): Builder = this
    }
}
