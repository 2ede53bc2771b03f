/*
 * Input for deleteSlotType naming the slot type; name stays null unless set, and build() performs
 * no check on it.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class DeleteSlotTypeRequest private constructor(builder: Builder) {
    public val name: String? = builder.name

    public class Builder {
        public var name: String? = null

        public fun build(): DeleteSlotTypeRequest = DeleteSlotTypeRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
