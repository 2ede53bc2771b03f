/*
 * Pairs an optional Prompt with an optional Statement used as its rejection; build() captures both
 * references from the builder at that moment.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class FollowUpPrompt private constructor(builder: Builder) {
    public val prompt: Prompt? = builder.prompt
    public val rejectionStatement: Statement? = builder.rejectionStatement

    public class Builder {
        public var prompt: Prompt? = null
        public var rejectionStatement: Statement? = null

        public fun build(): FollowUpPrompt = FollowUpPrompt(this)

        internal fun correctErrors(): Builder = this
    }
}
