/*
 * Flags a slot as required or optional; fromValue matches the exact strings Required and Optional,
 * and throws on anything else.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public enum class SlotConstraint(public val value: String) {
    REQUIRED("Required"),
    OPTIONAL("Optional"),
    ;

    public companion object {
        public fun fromValue(value: String): SlotConstraint = entries.first { it.value == value }
    }
}
