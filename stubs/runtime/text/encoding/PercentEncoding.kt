// Stand-in for package aws.smithy.kotlin.runtime.text.encoding, written from this project's calls: not the maker's code.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes the UTF-8 bytes of a string, keeping ASCII letters, digits and the given characters.
 */
public class PercentEncoding private constructor(private val kept: String) {
    public fun encode(value: String): String = buildString {
        for (byte in value.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in kept) append(c) else append("%%%02X".format(c.code))
        }
    }

    public companion object {
        /** RFC 3986 path characters: unreserved, sub-delims, ':' and '@'. */
        public val Path: PercentEncoding = PercentEncoding("-._~!\$&'()*+,;=:@")

        /** Unreserved characters alone, so a label stays one segment. */
        public val SmithyLabel: PercentEncoding = PercentEncoding("-._~")
    }
}
