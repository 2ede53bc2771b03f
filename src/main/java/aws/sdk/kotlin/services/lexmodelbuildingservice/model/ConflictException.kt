/*
 * Error type whose only data is the optional message forwarded to LexModelBuildingException when
 * build() runs.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class ConflictException private constructor(builder: Builder) : LexModelBuildingException(builder.message) {
    public class Builder {
        public var message: String? = null

        public fun build(): ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder = this
    }
}
