/*
 * Result of getSlotTypes holding a page of SlotTypeMetadata and a nextToken; it has the same shape
 * as GetSlotTypeVersionsResponse but is a separate type.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class GetSlotTypesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val slotTypes: List<SlotTypeMetadata>? = builder.slotTypes

    public class Builder {
        public var nextToken: String? = null
        public var slotTypes: List<SlotTypeMetadata>? = null

        public fun build(): GetSlotTypesResponse = GetSlotTypesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
