/*
 * Wraps one optional SlotTypeRegexConfiguration; a PutSlotTypeRequest holds a list of these, and
 * build() keeps the regex reference as set.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class SlotTypeConfiguration private constructor(builder: Builder) {
    public val regexConfiguration: SlotTypeRegexConfiguration? = builder.regexConfiguration

    public class Builder {
        public var regexConfiguration: SlotTypeRegexConfiguration? = null

        public fun build(): SlotTypeConfiguration = SlotTypeConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
