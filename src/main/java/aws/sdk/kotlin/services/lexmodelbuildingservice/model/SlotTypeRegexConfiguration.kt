/*
 * Holds a regex pattern string; nothing here compiles or validates it, so an invalid pattern
 * builds without error.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class SlotTypeRegexConfiguration private constructor(builder: Builder) {
    public val pattern: String? = builder.pattern

    public class Builder {
        public var pattern: String? = null

        public fun build(): SlotTypeRegexConfiguration = SlotTypeRegexConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
