/*
 * Error reporting a referenceType and an exampleReference, both optional. Unlike the other errors
 * here, it has no message field and always passes null as the message to
 * LexModelBuildingException.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class ResourceInUseException private constructor(builder: Builder) : LexModelBuildingException(null) {
    public val exampleReference: ResourceReference? = builder.exampleReference
    public val referenceType: ReferenceType? = builder.referenceType

    public class Builder {
        public var exampleReference: ResourceReference? = null
        public var referenceType: ReferenceType? = null

        public fun build(): ResourceInUseException = ResourceInUseException(this)

        internal fun correctErrors(): Builder = this
    }
}
