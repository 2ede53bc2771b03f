/*
 * Input for getSlotTypeVersions: the slot type name plus the paging values maxResults and
 * nextToken. All three are optional and copied unchanged when build() runs, with no range check on
 * maxResults.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class GetSlotTypeVersionsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val name: String? = builder.name
    public val nextToken: String? = builder.nextToken

    public class Builder {
        public var maxResults: Int? = null
        public var name: String? = null
        public var nextToken: String? = null

        public fun build(): GetSlotTypeVersionsRequest = GetSlotTypeVersionsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
