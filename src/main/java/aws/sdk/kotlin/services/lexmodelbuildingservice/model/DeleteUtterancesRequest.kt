/*
 * Input for deleteUtterances, pairing botName with userId; both default to null, and build()
 * copies whatever was set without checking either.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class DeleteUtterancesRequest private constructor(builder: Builder) {
    public val botName: String? = builder.botName
    public val userId: String? = builder.userId

    public class Builder {
        public var botName: String? = null
        public var userId: String? = null

        public fun build(): DeleteUtterancesRequest = DeleteUtterancesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
