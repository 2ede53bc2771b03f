/*
 * Field-less result of deleteSlotTypeVersion; an instance carries nothing beyond its type.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class DeleteSlotTypeVersionResponse private constructor(builder: Builder) {
    public class Builder {
        public fun build(): DeleteSlotTypeVersionResponse = DeleteSlotTypeVersionResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
