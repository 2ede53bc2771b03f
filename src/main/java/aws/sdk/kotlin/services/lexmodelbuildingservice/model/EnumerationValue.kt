package aws.sdk.kotlin.services.lexmodelbuildingservice.model

/**
 * value is non-null: correctErrors fills an unset value with "", as the serializer always writes it.
 */
public class EnumerationValue private constructor(builder: Builder) {
    public val synonyms: List<String>? = builder.synonyms
    public val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public class Builder {
        public var synonyms: List<String>? = null
        public var value: String? = null

        public fun build(): EnumerationValue = EnumerationValue(this)

        internal fun correctErrors(): Builder {
            if (value == null) value = ""
            return this
        }
    }
}
