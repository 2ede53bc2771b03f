/*
 * Two strategies whose wire strings equal their names; fromValue("TOP_RESOLUTION") returns
 * TOP_RESOLUTION, and any other string throws.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public enum class SlotValueSelectionStrategy(public val value: String) {
    ORIGINAL_VALUE("ORIGINAL_VALUE"),
    TOP_RESOLUTION("TOP_RESOLUTION"),
    ;

    public companion object {
        public fun fromValue(value: String): SlotValueSelectionStrategy = entries.first { it.value == value }
    }
}
