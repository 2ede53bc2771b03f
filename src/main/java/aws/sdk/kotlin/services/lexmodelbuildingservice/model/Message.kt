/*
 * One message in a Prompt or Statement: content text, a ContentType and an optional groupNumber;
 * every field may be null, and build() adds no check linking them.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class Message private constructor(builder: Builder) {
    public val content: String? = builder.content
    public val contentType: ContentType? = builder.contentType
    public val groupNumber: Int? = builder.groupNumber

    public class Builder {
        public var content: String? = null
        public var contentType: ContentType? = null
        public var groupNumber: Int? = null

        public fun build(): Message = Message(this)

        internal fun correctErrors(): Builder = this
    }
}
