/*
 * Two fulfillment kinds keyed by wire string; fromValue("CodeHook") gives CODE_HOOK, while an
 * unmatched string makes first throw.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public enum class FulfillmentActivityType(public val value: String) {
    RETURN_INTENT("ReturnIntent"),
    CODE_HOOK("CodeHook"),
    ;

    public companion object {
        public fun fromValue(value: String): FulfillmentActivityType = entries.first { it.value == value }
    }
}
