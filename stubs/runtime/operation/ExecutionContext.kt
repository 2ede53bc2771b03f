// Stand-in for package aws.smithy.kotlin.runtime.operation, written from this project's calls: not the maker's code.
package aws.smithy.kotlin.runtime.operation

/**
 * Handed to every serializer and deserializer of one call; nothing here reads it.
 */
public class ExecutionContext
