/*
 * Combines a FulfillmentActivityType with an optional CodeHook; nothing here ties codeHook to
 * type, so either may be null regardless of the other.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class FulfillmentActivity private constructor(builder: Builder) {
    public val codeHook: CodeHook? = builder.codeHook
    public val type: FulfillmentActivityType? = builder.type

    public class Builder {
        public var codeHook: CodeHook? = null
        public var type: FulfillmentActivityType? = null

        public fun build(): FulfillmentActivity = FulfillmentActivity(this)

        internal fun correctErrors(): Builder = this
    }
}
