/*
 * Input for deleteSlotTypeVersion, identifying the slot type by name and the version to remove;
 * both are optional strings that build() copies without validation.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class DeleteSlotTypeVersionRequest private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val version: String? = builder.version

    public class Builder {
        public var name: String? = null
        public var version: String? = null

        public fun build(): DeleteSlotTypeVersionRequest = DeleteSlotTypeVersionRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
