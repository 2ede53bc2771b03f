/*
 * Error type built from an optional message only, which build() hands to the
 * LexModelBuildingException constructor.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class InternalFailureException private constructor(builder: Builder) : LexModelBuildingException(builder.message) {
    public class Builder {
        public var message: String? = null

        public fun build(): InternalFailureException = InternalFailureException(this)

        internal fun correctErrors(): Builder = this
    }
}
