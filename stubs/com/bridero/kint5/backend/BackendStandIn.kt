// Stand-in for the app's backend (its REST endpoints and GraphQL endpoint), which is not rebuilt here.
// A small HTTP server on 127.0.0.1 (free port): it keeps what the app sends (accounts, email
// verification, sessions and token refresh, profile, device, trips and their schedules) and
// answers look-ups (GraphQL regions, POIs, festas, articles) from the seed data set in
// BackendSeed.kt, computed from each request.
// Start: BackendStandIn.start() sets the system properties "kint5.api_base_url" and "kint5.web_base_url" to its address.
package com.bridero.kint5.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class BackendStandIn private constructor(private val server: HttpServer) {

    class Account(
        val id: String,
        val email: String,
        val password: String,
        var name: String,
        var country: String?,
        var lang: String?,
        var locationAgreement: Boolean,
        var marketingAgreement: Boolean,
        var device: JsonElement?,
    )

    class Session(val userId: String, val accessToken: String, val refreshToken: String, @Volatile var expired: Boolean = false)

    val accounts = ConcurrentHashMap<String, Account>()
    /** Mail "sent" by the stand-in: address -> verification code. */
    val sentCodes = ConcurrentHashMap<String, String>()
    private val verificationTokens = ConcurrentHashMap<String, String>()
    private val verifiedEmails = ConcurrentHashMap.newKeySet<String>()
    /** ID tokens handed to the sign-in stand-in: token -> user id. */
    private val idTokens = ConcurrentHashMap<String, String>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val refreshTokens = ConcurrentHashMap<String, Session>()
    val trips = ConcurrentHashMap<String, JsonObject>()
    private val tripOwners = ConcurrentHashMap<String, String>()
    val schedules = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()
    /** Every request seen, as "METHOD /path". */
    val requests = CopyOnWriteArrayList<String>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun stop() = server.stop(0)

    /** Makes every access token issued so far answer 401, as an expired one does. */
    fun expireAccessTokens() = sessions.values.forEach { it.expired = true }

    private class HttpError(val code: Int, val errorCode: String, message: String) : Exception(message)

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path
        requests += "$method $path"
        val body = exchange.requestBody.readBytes().decodeToString()
        val json = if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body)
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val (code, answer) = try {
            200 to route(method, path, json, query, exchange.requestHeaders.getFirst("Authorization"))
        } catch (e: HttpError) {
            e.code to buildJsonObject { put("errorCode", e.errorCode); put("message", e.message) }
        }
        val bytes = (answer?.toString() ?: "").encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun JsonElement.str(key: String): String? =
        (this as? JsonObject)?.get(key)?.takeIf { it !is JsonNull }?.jsonPrimitive?.content

    private fun JsonElement.need(key: String): String =
        str(key) ?: throw HttpError(400, "INVALID_REQUEST", "$key is required")

    private fun userOf(authorization: String?): Account {
        val token = authorization?.removePrefix("Bearer ")
        val session = token?.let { sessions[it] } ?: throw HttpError(401, "UNAUTHORIZED", "no session")
        if (session.expired) throw HttpError(401, "TOKEN_EXPIRED", "access token expired")
        return accounts.values.first { it.id == session.userId }
    }

    private fun issueSession(account: Account): JsonObject {
        // The access token is shaped as an unsigned JWT whose subject is the user id.
        val claims = buildJsonObject { put("sub", account.id); put("jti", UUID.randomUUID().toString()) }
        val encoder = java.util.Base64.getUrlEncoder().withoutPadding()
        val accessToken = listOf("""{"alg":"none"}""", claims.toString())
            .joinToString(".") { encoder.encodeToString(it.encodeToByteArray()) } + "."
        val session = Session(account.id, accessToken, "rt-" + UUID.randomUUID())
        sessions[session.accessToken] = session
        refreshTokens[session.refreshToken] = session
        return buildJsonObject { put("accessToken", session.accessToken); put("refreshToken", session.refreshToken) }
    }

    private fun route(method: String, path: String, body: JsonElement, query: Map<String, String>, auth: String?): JsonElement? {
        val parts = path.trim('/').split('/')
        return when {
            method == "POST" && path == "/users/auth/email" -> {
                val email = body.need("email")
                if (accounts.containsKey(email)) throw HttpError(400, "EMAIL_ALREADY_EXISTS", "$email is already used")
                val token = "evt-" + UUID.randomUUID()
                verificationTokens[token] = email
                sentCodes[email] = (100000 + Math.floorMod(token.hashCode(), 900000)).toString()
                buildJsonObject { put("emailVerificationToken", token) }
            }
            method == "POST" && path == "/users/auth/email/verify" -> {
                val email = verificationTokens[body.need("emailVerificationToken")]
                    ?: throw HttpError(403, "INVALID_VERIFICATION", "unknown verification token")
                if (sentCodes[email] != body.need("authCode")) throw HttpError(400, "INVALID_VERIFICATION", "wrong code")
                verifiedEmails += email
                null
            }
            method == "POST" && path == "/users/email" -> {
                val email = verificationTokens[body.need("emailVerificationToken")]
                    ?: throw HttpError(400, "INVALID_VERIFICATION", "unknown verification token")
                if (email !in verifiedEmails) throw HttpError(400, "INVALID_VERIFICATION", "email not verified")
                if (accounts.containsKey(email)) throw HttpError(400, "EMAIL_ALREADY_EXISTS", "$email is already used")
                val account = Account(
                    "u-" + UUID.randomUUID(), email, body.need("password"), body.need("name"), body.str("country"),
                    body.str("lang"), body.jsonObject["locationAgreement"]?.jsonPrimitive?.booleanOrNull ?: false,
                    body.jsonObject["marketingAgreement"]?.jsonPrimitive?.booleanOrNull ?: false, body.jsonObject["device"],
                )
                accounts[email] = account
                issueSession(account)
            }
            // Called by the sign-in stand-in: email and password to an ID token for fbToken.
            method == "POST" && path == "/identity/password" -> {
                val account = accounts[body.need("email")]
                if (account == null || account.password != body.need("password")) {
                    throw HttpError(400, "INVALID_PASSWORD", "wrong email or password")
                }
                val idToken = "idt-" + UUID.randomUUID()
                idTokens[idToken] = account.id
                buildJsonObject { put("idToken", idToken); put("uid", account.id) }
            }
            method == "POST" && path == "/users/auth/login/app" -> {
                val userId = idTokens[body.need("fbToken")] ?: throw HttpError(404, "USER_NOT_FOUND", "no such user")
                val account = accounts.values.first { it.id == userId }
                account.device = body.jsonObject["device"] ?: account.device
                issueSession(account)
            }
            method == "POST" && path == "/users/auth/token/refresh/app" -> {
                val old = refreshTokens.remove(body.need("refreshToken"))
                    ?: throw HttpError(401, "INVALID_REFRESH_TOKEN", "unknown refresh token")
                sessions.remove(old.accessToken)
                issueSession(accounts.values.first { it.id == old.userId })
            }
            method == "GET" && path == "/users" -> {
                val me = userOf(auth)
                buildJsonObject {
                    put("email", me.email); put("country", me.country); put("unregister", false); put("lang", me.lang)
                    put("agreementWithUsingLocation", me.locationAgreement); put("agreementWithUsingMail", true)
                    put("agreementWithUsingMarketing", me.marketingAgreement)
                }
            }
            method == "POST" && path == "/trips" -> {
                val me = userOf(auth)
                val id = "t-" + UUID.randomUUID()
                val start = LocalDate.parse(body.need("start"))
                val end = LocalDate.parse(body.need("end"))
                if (end.isBefore(start)) throw HttpError(400, "INVALID_DATE_RANGE", "end before start")
                tripOwners[id] = me.id
                schedules[id] = CopyOnWriteArrayList()
                trips[id] = buildJsonObject {
                    put("id", id); put("title", body.str("title")); put("start", start.toString())
                    put("startDayOfWeek", start.dayOfWeek.value); put("end", end.toString())
                    put("endDayOfWeek", end.dayOfWeek.value); put("done", end.isBefore(LocalDate.now()))
                    put("regionIds", body.jsonObject["regions"] ?: JsonArray(emptyList())); put("lastEditedDays", 0)
                    put("days", buildJsonArray {
                        var day = start
                        var n = 1
                        while (!day.isAfter(end)) {
                            add(buildJsonObject { put("dayAt", n++); put("date", day.toString()); put("dayOfWeek", day.dayOfWeek.value) })
                            day = day.plusDays(1)
                        }
                    })
                }
                tripJson(id)
            }
            method == "GET" && path == "/trips" -> {
                val me = userOf(auth)
                val page = query["page"]?.toIntOrNull() ?: 0
                val size = query["size"]?.toIntOrNull() ?: 20
                val mine = trips.keys.filter { tripOwners[it] == me.id }.sortedBy { trips[it]!!.str("start") }
                buildJsonObject { put("trips", JsonArray(mine.drop(page * size).take(size).map { tripJson(it) })) }
            }
            method == "GET" && path == "/trips/current" -> {
                val me = userOf(auth)
                val today = LocalDate.now().toString()
                val current = trips.keys.firstOrNull {
                    tripOwners[it] == me.id && trips[it]!!.str("start")!! <= today && today <= trips[it]!!.str("end")!!
                } ?: throw HttpError(400, "NO_CURRENT_TRIP", "no trip today")
                tripJson(current)
            }
            // POIs of the seed, most often put in schedules first, optionally matching a name.
            method == "GET" && path == "/trips/popular-pois" -> {
                userOf(auth)
                val counts = schedules.values.flatten().mapNotNull { it["poi"] as? JsonObject }.groupingBy { it.str("id") }.eachCount()
                val ids = BackendGraphQl.poiNames().filter { (_, name) -> query["query"]?.let { name.contains(it, ignoreCase = true) } ?: true }
                    .keys.sortedByDescending { counts[it] ?: 0 }
                buildJsonObject { put("popularPois", JsonArray(ids.map { JsonPrimitive(it) })) }
            }
            method == "GET" && parts.size == 2 && parts[0] == "trips" -> {
                ownTrip(parts[1], auth)
                tripJson(parts[1])
            }
            // POST /trips/{tripId}/schedules/{day}/{type}: adds one schedule item on that day.
            method == "POST" && parts.size == 5 && parts[0] == "trips" && parts[2] == "schedules" -> {
                val tripId = parts[1]
                ownTrip(tripId, auth)
                val day = parts[3].toIntOrNull() ?: throw HttpError(400, "INVALID_REQUEST", "day")
                val dayCount = trips[tripId]!!["days"]!!.jsonArray.size
                if (day < 1 || day > dayCount) throw HttpError(400, "INVALID_DAY", "day $day is outside the trip")
                val type = parts[4].uppercase()
                val item = buildJsonObject {
                    put("id", "s-" + UUID.randomUUID()); put("tripId", tripId); put("type", type); put("day", day)
                    put("poi", if (type == "POI") buildJsonObject { put("id", body.need("poiId")) } else JsonNull)
                    put("festa", if (type == "FESTA") buildJsonObject { put("id", body.need("festaId")) } else JsonNull)
                    put("googlePlace", if (type == "GOOGLE_PLACE") buildJsonObject { put("id", body.need("googlePlaceId")) } else JsonNull)
                    put("memo", if (type == "MEMO") buildJsonObject { put("text", body.need("text")) } else JsonNull)
                    put("reservation", JsonNull)
                }
                schedules[tripId]!! += item
                item
            }
            method == "POST" && path == "/graphql" -> BackendGraphQl.answer(body.need("query"), body.jsonObject["variables"])
            else -> throw HttpError(404, "NOT_FOUND", "$method $path")
        }
    }

    private fun ownTrip(tripId: String, auth: String?) {
        val me = userOf(auth)
        if (tripOwners[tripId] == null) throw HttpError(404, "TRIP_NOT_FOUND", tripId)
        if (tripOwners[tripId] != me.id) throw HttpError(403, "FORBIDDEN", tripId)
    }

    private fun tripJson(id: String): JsonObject =
        JsonObject(trips[id]!! + ("schedules" to JsonArray(schedules[id]!!.toList())))

    companion object {
        const val PROPERTY = "kint5.api_base_url"
        const val WEB_PROPERTY = "kint5.web_base_url"

        /** Starts a stand-in on 127.0.0.1 on a free port and points the app's API base URL at it. */
        @JvmStatic
        fun start(): BackendStandIn {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val standIn = BackendStandIn(server)
            server.createContext("/") { standIn.handle(it) }
            server.start()
            System.setProperty(PROPERTY, standIn.baseUrl)
            System.setProperty(WEB_PROPERTY, standIn.baseUrl.trimEnd('/'))
            return standIn
        }
    }
}
