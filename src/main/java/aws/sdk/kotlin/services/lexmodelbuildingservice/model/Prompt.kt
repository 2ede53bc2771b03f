/*
 * Groups a prompt's messages with optional maxAttempts and responseCard; the messages list is
 * taken from the builder as is, and no minimum count or attempt limit is enforced.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class Prompt private constructor(builder: Builder) {
    public val maxAttempts: Int? = builder.maxAttempts
    public val messages: List<Message>? = builder.messages
    public val responseCard: String? = builder.responseCard

    public class Builder {
        public var maxAttempts: Int? = null
        public var messages: List<Message>? = null
        public var responseCard: String? = null

        public fun build(): Prompt = Prompt(this)

        internal fun correctErrors(): Builder = this
    }
}
