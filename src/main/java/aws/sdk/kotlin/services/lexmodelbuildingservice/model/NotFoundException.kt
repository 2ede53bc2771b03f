/*
 * Error carrying an optional message through its Builder to the LexModelBuildingException base
 * constructor.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class NotFoundException private constructor(builder: Builder) : LexModelBuildingException(builder.message) {
    public class Builder {
        public var message: String? = null

        public fun build(): NotFoundException = NotFoundException(this)

        internal fun correctErrors(): Builder = this
    }
}
