// Stand-in for package aws.smithy.kotlin.runtime.serde.json, written from this project's calls: not the maker's code.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.time.Instant

/** The key of a field in a JSON object. */
public class JsonSerialName(public val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

private val factory = JsonFactory()

/**
 * Reads a JSON document token by token; objects and lists nest on the same reader.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator {
    private val parser = factory.createParser(payload)
    private val objects = ArrayDeque<SdkObjectDescriptor>()
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun advance(): JsonToken? = peek().also { peeked = null }

    private fun next(vararg expected: JsonToken): JsonToken {
        val token = advance()
        check(token in expected) { "expected ${expected.joinToString(" or ")} but found $token" }
        return token!!
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        next(JsonToken.START_OBJECT)
        objects.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        next(JsonToken.START_ARRAY)
        return this
    }

    override fun findNextFieldIndex(): Int? {
        if (next(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) {
            objects.removeLast()
            return null
        }
        val fields = objects.last().fields
        // An unknown key gets one past the last index, which no field has.
        return fields.find { it.serialName == parser.currentName() }?.index ?: fields.size
    }

    override fun skipValue() {
        advance()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next(JsonToken.END_ARRAY)
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        next(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        next(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean = next(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeNull(): Nothing? {
        next(JsonToken.VALUE_NULL)
        return null
    }

    // The format argument is ignored and only a JSON number of epoch seconds is read, whereas the
    // runtime's JSON deserializer also reads date strings for its ISO 8601 and RFC 5322 formats.
    override fun deserializeInstant(format: TimestampFormat): Instant {
        next(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        val seconds = parser.decimalValue
        return Instant.ofEpochSecond(seconds.toLong(), seconds.remainder(BigDecimal.ONE).movePointRight(9).toLong())
    }
}

/**
 * Writes one JSON document; structures and lists nest on the same writer.
 */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val output = ByteArrayOutputStream()
    private val generator = factory.createGenerator(output)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        generator.writeBooleanField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        generator.writeNumberField(descriptor.serialName, value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    override fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(this)
    }

    public fun toByteArray(): ByteArray {
        generator.flush()
        return output.toByteArray()
    }
}
