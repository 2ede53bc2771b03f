/*
 * Names one input context of an intent; the single name field is optional and unchecked at
 * build().
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class InputContext private constructor(builder: Builder) {
    public val name: String? = builder.name

    public class Builder {
        public var name: String? = null

        public fun build(): InputContext = InputContext(this)

        internal fun correctErrors(): Builder = this
    }
}
