/*
 * Input for getSlotTypes, filtering by nameContains and paging with maxResults and nextToken; each
 * field is an independent optional value, and build() applies no range or format check.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class GetSlotTypesRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nameContains: String? = builder.nameContains
    public val nextToken: String? = builder.nextToken

    public class Builder {
        public var maxResults: Int? = null
        public var nameContains: String? = null
        public var nextToken: String? = null

        public fun build(): GetSlotTypesRequest = GetSlotTypesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
