/*
 * Maps each message content type to its wire string; fromValue matches exactly and throws
 * NoSuchElementException on unknown input.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public enum class ContentType(public val value: String) {
    PLAIN_TEXT("PlainText"),
    SSML("SSML"),
    CUSTOM_PAYLOAD("CustomPayload"),
    ;

    public companion object {
        public fun fromValue(value: String): ContentType = entries.first { it.value == value }
    }
}
