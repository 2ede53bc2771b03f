// Stand-in for package aws.smithy.kotlin.runtime.time, written from this project's calls: not the maker's code.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat {
    EPOCH_SECONDS,
}
