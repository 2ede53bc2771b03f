// Stand-in for the model building service, written from this project's client calls.
package stubs.service

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID

private const val LATEST = "\$LATEST"
private val mapper = ObjectMapper()

// The order of both listings: slot types by name, and the versions of one slot type by number after $LATEST.
private val listingOrder = compareBy<JsonNode>({ it.path("name").asText() }, { it.path("version").asText().toIntOrNull() ?: 0 })

/** An error answer: its status, its code for the X-Amzn-ErrorType header and its JSON body. */
private class ServiceError(val status: Int, val code: String, val body: ObjectNode) : Exception()

private fun fail(status: Int, code: String, message: String, body: ObjectNode = mapper.createObjectNode()): Nothing =
    throw ServiceError(status, code, body.put("message", message))

private fun badRequest(message: String): Nothing = fail(400, "BadRequestException", message)

private fun notFound(message: String): Nothing = fail(404, "NotFoundException", message)

// A '+' is kept as is: the client writes a space as %20.
private fun decode(raw: String): String = URLDecoder.decode(raw.replace("+", "%2B"), Charsets.UTF_8)

// Matches the path segments against a pattern in which null stands for any one segment.
private fun List<String>.matches(vararg pattern: String?): Boolean =
    size == pattern.size && pattern.indices.all { pattern[it] == null || pattern[it] == this[it] }

/**
 * Keeps slot types and intents (name → version → stored JSON, $LATEST first) and the given utterances
 * (bot name → user id → what that user said) in memory, and answers the client's calls from them.
 */
class ModelBuildingServiceStandIn(val utterances: MutableMap<String, MutableMap<String, MutableList<String>>>) {
    private val slotTypes = sortedMapOf<String, MutableMap<String, ObjectNode>>()
    private val intents = mutableMapOf<String, MutableMap<String, ObjectNode>>()
    private var server: HttpServer? = null

    fun start(port: Int): Int {
        val created = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        created.createContext("/") { handle(it) }
        created.start()
        server = created
        return created.address.port
    }

    fun stop() {
        server?.stop(0)
    }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val path = uri.rawPath.split('/').filter { it.isNotEmpty() }.map(::decode)
        val query = uri.rawQuery?.split('&')?.associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }.orEmpty()
        val status = try {
            val answer = route(exchange.requestMethod, path, query, exchange.requestBody.readBytes())
            send(exchange, if (answer == null) 204 else 200, answer)
        } catch (error: ServiceError) {
            exchange.responseHeaders.set("X-Amzn-ErrorType", error.code)
            send(exchange, error.status, error.body)
        }
        println("${exchange.requestMethod} ${uri.rawPath} $status")
    }

    private fun send(exchange: HttpExchange, status: Int, body: JsonNode?): Int {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
            return status
        }
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        return status
    }

    // Answers with the JSON body to send, or null for 204 with no body.
    private fun route(method: String, path: List<String>, query: Map<String, String>, body: ByteArray): JsonNode? = when {
        method == "PUT" && path.matches("slottypes", null, "versions", LATEST) -> put(slotTypes, path[1], readObject(body))
        method == "GET" && path.matches("slottypes") -> page(
            "slotTypes",
            slotTypes.filterKeys { query["nameContains"]?.let(it::contains) ?: true }.values.map { metadata(it.getValue(LATEST)) },
            query,
        )
        method == "GET" && path.matches("slottypes", null, "versions") ->
            page("slotTypes", (slotTypes[path[1]] ?: notFound("slot type ${path[1]} not found")).values.map(::metadata), query)
        method == "DELETE" && path.matches("slottypes", null) -> {
            if (path[1] !in slotTypes) notFound("slot type ${path[1]} not found")
            checkUnused(path[1], null)
            slotTypes.remove(path[1])
            null
        }
        method == "DELETE" && path.matches("slottypes", null, "version", null) -> {
            if (path[3] == LATEST) badRequest("$LATEST cannot be deleted by version")
            val versions = slotTypes[path[1]]
            if (versions == null || path[3] !in versions) notFound("slot type ${path[1]} version ${path[3]} not found")
            checkUnused(path[1], path[3])
            versions.remove(path[3])
            null
        }
        method == "PUT" && path.matches("intents", null, "versions", LATEST) -> {
            val intent = readObject(body)
            for (slot in intent.path("slots")) {
                val slotType = slot.path("slotType").asText()
                val version = slot.path("slotTypeVersion").textValue()
                val versions = slotTypes[slotType]
                if (!slotType.startsWith("AMAZON.") && (versions == null || version != null && version !in versions)) {
                    badRequest("slot ${slot.path("name").asText()} names unknown slot type $slotType")
                }
            }
            put(intents, path[1], intent)
        }
        method == "DELETE" && path.matches("bots", null, "utterances", null) -> {
            (utterances[path[1]] ?: notFound("bot ${path[1]} not found")).remove(path[3])
            null
        }
        else -> notFound("no route for $method ${path.joinToString("/", "/")}")
    }

    private fun readObject(body: ByteArray): ObjectNode =
        runCatching { mapper.readTree(body) }.getOrNull() as? ObjectNode ?: badRequest("body is not a JSON object")

    private fun metadata(slotType: ObjectNode): ObjectNode =
        slotType.deepCopy().retain("name", "description", "version", "createdDate", "lastUpdatedDate")

    // Answers one page of items under key, which come in listingOrder; nextToken is the name and version of the
    // first item of the next page, so an item deleted between two pages moves no other one out of the listing.
    private fun page(key: String, items: List<ObjectNode>, query: Map<String, String>): ObjectNode {
        val next = query["nextToken"]?.let { mapper.readTree(it) }
        val rest = if (next == null) items else items.dropWhile { listingOrder.compare(it, next) < 0 }
        val size = query["maxResults"]?.toInt() ?: 10
        val answer = mapper.createObjectNode()
        answer.putArray(key).addAll(rest.take(size))
        if (size < rest.size) answer.put("nextToken", rest[size].deepCopy().retain("name", "version").toString())
        return answer
    }

    // Stores the request as $LATEST of name, and as the next numbered version when createVersion is true.
    private fun put(store: MutableMap<String, MutableMap<String, ObjectNode>>, name: String, request: ObjectNode): ObjectNode {
        val latest = store[name]?.get(LATEST)
        val checksum = request.remove("checksum")?.textValue()
        if (latest == null && checksum != null) badRequest("$name does not exist, so no checksum may be given")
        if (latest != null && checksum != latest.path("checksum").textValue()) {
            fail(412, "PreconditionFailedException", "checksum does not match the current $LATEST of $name")
        }
        val createVersion = request.remove("createVersion")
        val now = Instant.now().epochSecond
        val stored = request.put("name", name)
            .put("version", LATEST)
            .put("createdDate", latest?.path("createdDate")?.asLong() ?: now)
            .put("lastUpdatedDate", now)
            .put("checksum", UUID.randomUUID().toString())
        val versions = store.getOrPut(name) { mutableMapOf() }
        versions[LATEST] = stored
        var answer = stored
        if (createVersion?.asBoolean() == true) {
            val number = ((versions.keys.mapNotNull { it.toIntOrNull() }.maxOrNull() ?: 0) + 1).toString()
            answer = stored.deepCopy().put("version", number)
            versions[number] = answer
        }
        answer = answer.deepCopy()
        if (createVersion != null) answer.set<JsonNode>("createVersion", createVersion)
        return answer
    }

    // Answers ResourceInUse when a stored intent has a slot of this slot type (and version, when given).
    private fun checkUnused(slotType: String, version: String?) {
        for ((intentName, versions) in intents) for ((intentVersion, intent) in versions) for (slot in intent.path("slots")) {
            if (slot.path("slotType").asText() == slotType && (version == null || slot.path("slotTypeVersion").textValue() == version)) {
                val body = mapper.createObjectNode().put("referenceType", "Intent")
                body.putObject("exampleReference").put("name", intentName).put("version", intentVersion)
                fail(400, "ResourceInUseException", "slot type $slotType is used by intent $intentName", body)
            }
        }
    }
}

fun main(args: Array<String>) {
    val utterances = mapper.readValue(
        File("stubs/service/utterances.json"),
        object : TypeReference<MutableMap<String, MutableMap<String, MutableList<String>>>>() {},
    )
    val port = ModelBuildingServiceStandIn(utterances).start(args.firstOrNull()?.toInt() ?: 0)
    println("listening on 127.0.0.1:$port")
}
