/*
 * A list of Message objects with an optional responseCard, used for conclusion and rejection
 * statements; neither field is required at build().
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class Statement private constructor(builder: Builder) {
    public val messages: List<Message>? = builder.messages
    public val responseCard: String? = builder.responseCard

    public class Builder {
        public var messages: List<Message>? = null
        public var responseCard: String? = null

        public fun build(): Statement = Statement(this)

        internal fun correctErrors(): Builder = this
    }
}
