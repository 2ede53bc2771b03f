/*
 * Summary of one slot type version as listed by getSlotTypes and getSlotTypeVersions: name,
 * version, description and the createdDate and lastUpdatedDate instants. Every field is nullable,
 * and build() copies the values once without comparing the two dates.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

import java.time.Instant

public class SlotTypeMetadata private constructor(builder: Builder) {
    public val createdDate: Instant? = builder.createdDate
    public val description: String? = builder.description
    public val lastUpdatedDate: Instant? = builder.lastUpdatedDate
    public val name: String? = builder.name
    public val version: String? = builder.version

    public class Builder {
        public var createdDate: Instant? = null
        public var description: String? = null
        public var lastUpdatedDate: Instant? = null
        public var name: String? = null
        public var version: String? = null

        public fun build(): SlotTypeMetadata = SlotTypeMetadata(this)

        internal fun correctErrors(): Builder = this
    }
}
