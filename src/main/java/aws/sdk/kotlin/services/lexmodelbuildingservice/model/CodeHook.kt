/*
 * Holds a code hook's messageVersion and uri, both optional; build() snapshots the builder's
 * current values, and later builder assignments leave the built object unchanged.
 */
package aws.sdk.kotlin.services.lexmodelbuildingservice.model

public class CodeHook private constructor(builder: Builder) {
    public val messageVersion: String? = builder.messageVersion
    public val uri: String? = builder.uri

    public class Builder {
        public var messageVersion: String? = null
        public var uri: String? = null

        public fun build(): CodeHook = CodeHook(this)

        internal fun correctErrors(): Builder = this
    }
}
