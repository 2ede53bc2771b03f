package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public enum class ObfuscationSetting(public val value: String) {
    NONE("NONE"),
    DEFAULT_OBFUSCATION("DEFAULT_OBFUSCATION"),
    ;

    public companion object {
        public fun fromValue(value: String): ObfuscationSetting = entries.first { it.value == value }
    }
}
