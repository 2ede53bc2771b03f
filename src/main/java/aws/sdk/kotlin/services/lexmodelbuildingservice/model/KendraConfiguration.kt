/*
 * Holds three optional strings, kendraIndex, queryFilterString and role, used by PutIntentRequest
 * and PutIntentResponse; build() copies each as set, so any left unset stays null in the built
 * object.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class KendraConfiguration private constructor(builder: Builder) {
    public val kendraIndex: String? = builder.kendraIndex
    public val queryFilterString: String? = builder.queryFilterString
    public val role: String? = builder.role

    public class Builder {
        public var kendraIndex: String? = null
        public var queryFilterString: String? = null
        public var role: String? = null

        public fun build(): KendraConfiguration = KendraConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}
