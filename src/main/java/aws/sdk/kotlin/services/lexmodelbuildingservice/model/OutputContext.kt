/*
 * Describes one output context: its name, a timeToLiveInSeconds and a turnsToLive count. All three
 * are optional, and build() applies no range check, so zero or negative values pass through.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class OutputContext private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val timeToLiveInSeconds: Int? = builder.timeToLiveInSeconds
    public val turnsToLive: Int? = builder.turnsToLive

    public class Builder {
        public var name: String? = null
        public var timeToLiveInSeconds: Int? = null
        public var turnsToLive: Int? = null

        public fun build(): OutputContext = OutputContext(this)

        internal fun correctErrors(): Builder = this
    }
}
