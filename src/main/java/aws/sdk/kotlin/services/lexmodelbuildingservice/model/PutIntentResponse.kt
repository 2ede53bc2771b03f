/*
 * Result of putIntent, echoing the intent's fields alongside values only the response has:
 * createdDate and lastUpdatedDate as java.time.Instant, and version. Like the request, every field
 * is nullable, and build() copies the builder's values once. Nothing checks that lastUpdatedDate
 * follows createdDate.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

import java.time.Instant

public class PutIntentResponse private constructor(builder: Builder) {
    public val checksum: String? = builder.checksum
    public val conclusionStatement: Statement? = builder.conclusionStatement
    public val confirmationPrompt: Prompt? = builder.confirmationPrompt
    /**
     * Instant values are stored as given; no time zone or format handling happens in this type.
     */
    public val createdDate: Instant? = builder.createdDate
    public val createVersion: Boolean? = builder.createVersion
    public val description: String? = builder.description
    public val dialogCodeHook: CodeHook? = builder.dialogCodeHook
    public val followUpPrompt: FollowUpPrompt? = builder.followUpPrompt
    public val fulfillmentActivity: FulfillmentActivity? = builder.fulfillmentActivity
    public val inputContexts: List<InputContext>? = builder.inputContexts
    public val kendraConfiguration: KendraConfiguration? = builder.kendraConfiguration
    public val lastUpdatedDate: Instant? = builder.lastUpdatedDate
    public val name: String? = builder.name
    public val outputContexts: List<OutputContext>? = builder.outputContexts
    public val parentIntentSignature: String? = builder.parentIntentSignature
    public val rejectionStatement: Statement? = builder.rejectionStatement
    public val sampleUtterances: List<String>? = builder.sampleUtterances
    public val slots: List<Slot>? = builder.slots
    /**
     * The version is a plain string here, so no ordering or numeric meaning is applied to it.
     */
    public val version: String? = builder.version

    public class Builder {
        public var checksum: String? = null
        public var conclusionStatement: Statement? = null
        public var confirmationPrompt: Prompt? = null
        public var createdDate: Instant? = null
        public var createVersion: Boolean? = null
        public var description: String? = null
        public var dialogCodeHook: CodeHook? = null
        public var followUpPrompt: FollowUpPrompt? = null
        public var fulfillmentActivity: FulfillmentActivity? = null
        public var inputContexts: List<InputContext>? = null
        public var kendraConfiguration: KendraConfiguration? = null
        public var lastUpdatedDate: Instant? = null
        public var name: String? = null
        public var outputContexts: List<OutputContext>? = null
        public var parentIntentSignature: String? = null
        public var rejectionStatement: Statement? = null
        public var sampleUtterances: List<String>? = null
        public var slots: List<Slot>? = null
        public var version: String? = null

        /**
         * The private constructor leaves build() as the only path to an instance, so code that
         * fills a response must set the Builder's vars and then call this.
         */
        public fun build(): PutIntentResponse = PutIntentResponse(this)

        /**
         * Hands back the same builder with nothing altered, so every unset field stays null.
         */
        internal fun correctErrors(): Builder = this
    }
}
