package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class Slot private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val obfuscationSetting: ObfuscationSetting? = builder.obfuscationSetting
    /**
     * Priority is an unchecked Int; zero, negative or duplicate values across slots pass through
     * as set.
     */
    public val priority: Int? = builder.priority
    public val responseCard: String? = builder.responseCard
    public val sampleUtterances: List<String>? = builder.sampleUtterances
    public val slotConstraint: SlotConstraint? = builder.slotConstraint
    public val slotType: String? = builder.slotType
    public val slotTypeVersion: String? = builder.slotTypeVersion
    public val valueElicitationPrompt: Prompt? = builder.valueElicitationPrompt

    public class Builder {
        public var description: String? = null
        public var name: String? = null
        public var obfuscationSetting: ObfuscationSetting? = null
        public var priority: Int? = null
        public var responseCard: String? = null
        public var sampleUtterances: List<String>? = null
        public var slotConstraint: SlotConstraint? = null
        public var slotType: String? = null
        public var slotTypeVersion: String? = null
        public var valueElicitationPrompt: Prompt? = null

        public fun build(): Slot = Slot(this)

        internal fun correctErrors(): Builder = this
    }
}
