/*
 * Input for putSlotType: the slot type's name, description, enumerationValues, regex-based
 * slotTypeConfigurations and a valueSelectionStrategy, plus checksum, createVersion and a parent
 * signature. All fields are nullable, and build() copies them once without validation.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class PutSlotTypeRequest private constructor(builder: Builder) {
    public val checksum: String? = builder.checksum
    public val createVersion: Boolean? = builder.createVersion
    public val description: String? = builder.description
    /**
     * Each EnumerationValue in this list already has a non-null value, since that type's
     * constructor requires it.
     */
    public val enumerationValues: List<EnumerationValue>? = builder.enumerationValues
    public val name: String? = builder.name
    public val parentSlotTypeSignature: String? = builder.parentSlotTypeSignature
    public val slotTypeConfigurations: List<SlotTypeConfiguration>? = builder.slotTypeConfigurations
    /**
     * Null here means no strategy is set; this type substitutes no default.
     */
    public val valueSelectionStrategy: SlotValueSelectionStrategy? = builder.valueSelectionStrategy

    public class Builder {
        public var checksum: String? = null
        public var createVersion: Boolean? = null
        public var description: String? = null
        public var enumerationValues: List<EnumerationValue>? = null
        public var name: String? = null
        public var parentSlotTypeSignature: String? = null
        public var slotTypeConfigurations: List<SlotTypeConfiguration>? = null
        public var valueSelectionStrategy: SlotValueSelectionStrategy? = null

        public fun build(): PutSlotTypeRequest = PutSlotTypeRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
