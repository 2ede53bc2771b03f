/*
 * Empty result of deleteSlotType; its Builder holds no fields, so build() only yields an instance.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class DeleteSlotTypeResponse private constructor(builder: Builder) {
    public class Builder {
        public fun build(): DeleteSlotTypeResponse = DeleteSlotTypeResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
