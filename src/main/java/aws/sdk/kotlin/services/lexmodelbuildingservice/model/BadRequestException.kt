/*
 * Error carrying only an optional message, created through its Builder and passed to the shared
 * LexModelBuildingException base.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class BadRequestException private constructor(builder: Builder) : LexModelBuildingException(builder.message) {
    public class Builder {
        public var message: String? = null

        public fun build(): BadRequestException = BadRequestException(this)

        internal fun correctErrors(): Builder = this
    }
}
