/*
 * Result type for deleteUtterances that carries no fields; its Builder exists only to produce
 * instances.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class DeleteUtterancesResponse private constructor(builder: Builder) {
    public class Builder {
        public fun build(): DeleteUtterancesResponse = DeleteUtterancesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
