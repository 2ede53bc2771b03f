/*
 * Kinds of resource a reference can point at; fromValue("BotAlias") returns BOT_ALIAS, and unknown
 * strings throw.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public enum class ReferenceType(public val value: String) {
    INTENT("Intent"),
    BOT("Bot"),
    BOT_ALIAS("BotAlias"),
    BOT_CHANNEL("BotChannel"),
    ;

    public companion object {
        public fun fromValue(value: String): ReferenceType = entries.first { it.value == value }
    }
}
