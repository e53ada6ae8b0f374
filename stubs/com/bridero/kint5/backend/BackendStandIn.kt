// Stand-in for the app's backend (its REST endpoints and GraphQL endpoint), which is not rebuilt here.
// A small HTTP server on 127.0.0.1 (free port): it keeps what the app sends (accounts, email
// verification, sessions and token refresh, profile, agreements, device and push token, scraps,
// voucher redeems, media uploads, invitations, country and currency preference, trips and their
// schedules, reviews and review reports, and the image host's signed uploads) and
// answers look-ups (GraphQL regions, POIs, festas, articles; search and suggestions; announcements) from the seed data set in
// BackendSeed.kt, computed from each request.
// Start: BackendStandIn.start() sets the system properties "kint5.api_base_url", "kint5.web_base_url" and
// "kint5.image_upload_url" to its address.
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
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Answers the app's backend calls and the image host's uploads from in-memory state on one
 * loopback server. Its upload signature is a plain SHA-1 of public_id and timestamp, made and
 * checked that way, unlike Cloudinary, which appends the account's API secret before hashing, so
 * no secret is needed to produce a valid signature here.
 */
class BackendStandIn private constructor(private val server: HttpServer) {

    class Account(
        val id: String,
        var email: String,
        val password: String,
        var name: String,
        var country: String?,
        var lang: String?,
        var locationAgreement: Boolean,
        var marketingAgreement: Boolean,
        var device: JsonElement?,
    ) {
        var photo: String? = null
        var pushAllowed: Boolean = false
        /** Scraps as "group/contentId". */
        val scraps: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val redeemedVouchers = ConcurrentHashMap<String, String>()
        var currency: String = BackendSeed.currencies.first().first
        var countryInfo: JsonElement? = null
        val invitationCode: String = "INV" + id.hashCode().toUInt().toString(36).uppercase()
        /** The user whose invitation this user accepted. */
        var invitedBy: String? = null
    }

    class Session(val userId: String, val accessToken: String, val refreshToken: String, @Volatile var expired: Boolean = false)

    val accounts = ConcurrentHashMap<String, Account>()
    /** Mail "sent" by the stand-in: address -> verification code. */
    val sentCodes = ConcurrentHashMap<String, String>()
    private val verificationTokens = ConcurrentHashMap<String, String>()
    private val verifiedEmails = ConcurrentHashMap.newKeySet<String>()
    /** ID tokens handed to the sign-in stand-in: token -> user id. */
    private val idTokens = ConcurrentHashMap<String, String>()
    private val sessions = ConcurrentHashMap<String, Session>()
    /** Verification tokens for a new email of a signed-in user: token -> user id. */
    private val emailChanges = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, Session>()
    val trips = ConcurrentHashMap<String, JsonObject>()
    private val tripOwners = ConcurrentHashMap<String, String>()
    val schedules = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()
    /** A user's review of a resource (its type as the review path's category); [fields] as last written. */
    class Review(val id: String, val userId: String, val resourceType: String, val resourceId: String, val reviewedAt: String) {
        var fields: JsonObject = JsonObject(emptyMap())
    }
    val reviews = ConcurrentHashMap<String, Review>()
    /** Reports filed, as "userId/reviewId". */
    val reports: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** The media registered through /images/media, by id, for reviews to attach. */
    private val media = ConcurrentHashMap<String, JsonObject>()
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
        if (method == "POST" && path.endsWith("/image/upload")) return imageUpload(exchange)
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

    /** A review's written part from the request: a rating of 1 to 5 when given, the media this stand-in registered. */
    private fun reviewFields(body: JsonElement): JsonObject {
        val request = body.jsonObject
        val rating = request["rating"]?.jsonPrimitive?.intOrNull
        if (rating != null && rating !in 1..5) throw HttpError(400, "INVALID_RATING", "rating $rating")
        val mediaIds = (request["mediaIds"] as? JsonArray)?.map { it.jsonPrimitive.content }
        val attached = mediaIds?.map { media[it] ?: throw HttpError(400, "MEDIA_NOT_FOUND", it) }
        return buildJsonObject {
            put("rating", rating?.let(::JsonPrimitive) ?: JsonNull)
            put("comment", request["comment"] ?: JsonNull)
            put("visitDate", request["visitDate"] ?: JsonNull)
            put("media", attached?.let(::JsonArray) ?: JsonNull)
        }
    }

    /** A review as both the REST review model and the GraphQL my-review model read it. */
    private fun reviewJson(review: Review): JsonObject {
        val visitDate = review.fields["visitDate"]?.jsonPrimitive?.contentOrNull
        // A visit in the last 90 days counts as a recent trip.
        val recent = visitDate != null && runCatching { LocalDate.parse(visitDate) >= LocalDate.now().minusDays(90) }.getOrDefault(false)
        return buildJsonObject {
            put("id", review.id); put("resourceType", review.resourceType); put("resourceId", review.resourceId)
            review.fields.forEach { (key, value) -> put(key, value) }
            put("recentTrip", recent); put("blind", false); put("blinded", false)
            put("reviewedAt", review.reviewedAt); put("purchaseInfo", JsonNull)
        }
    }

    /** When the stand-in started: the date of its announcements. */
    private val startedAt = java.time.Instant.now()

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

    /** FacePass registrations: the link's transaction id -> the member (user id) whose face it registered. */
    val faceRegistrations = ConcurrentHashMap<String, String>()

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
            method == "GET" && path == "/users/email/registered" -> JsonPrimitive(accounts.containsKey(query["email"]))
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
                    put("uid", me.id); put("name", me.name); put("photo", me.photo)
                    put("email", me.email); put("country", me.country); put("unregister", false); put("lang", me.lang)
                    put("agreementWithUsingLocation", me.locationAgreement); put("agreementWithUsingMail", true)
                    put("agreementWithUsingMarketing", me.marketingAgreement)
                }
            }
            // The FacePass member of the signed-in user: the account's own id is its member code.
            method == "GET" && path == "/facepass/member" -> buildJsonObject { put("memberCode", userOf(auth).id) }
            // A face registered for a link's transaction: the transaction is the signed-in member's; another
            // member's transaction is refused.
            method == "POST" && path == "/facepass/registrations" -> {
                val me = userOf(auth)
                val txId = body.need("txId")
                val owner = faceRegistrations.putIfAbsent(txId, me.id)
                if (owner != null && owner != me.id) throw HttpError(409, "FACEPASS_TRANSACTION_TAKEN", "$txId is another member's")
                buildJsonObject { put("txId", txId); put("memberCode", me.id) }
            }
            method == "POST" && path == "/users/auth/email/under14" -> {
                // The code goes to the parent; the token verifies the child's address (or the parent's).
                val email = body.str("childEmail") ?: body.need("parentEmail")
                if (accounts.containsKey(email)) throw HttpError(400, "EMAIL_ALREADY_EXISTS", "$email is already used")
                val token = "evt-" + UUID.randomUUID()
                verificationTokens[token] = email
                sentCodes[body.need("parentEmail")] = (100000 + Math.floorMod(token.hashCode(), 900000)).toString()
                sentCodes[email] = sentCodes[body.need("parentEmail")]!!
                buildJsonObject { put("emailVerificationToken", token) }
            }
            // A sign-in provider's ID token signs up a new user (or signs in the one it names).
            method == "POST" && path == "/users/oauth" -> {
                val token = body.need("token")
                val known = idTokens[token]?.let { id -> accounts.values.firstOrNull { it.id == id } }
                val account = known ?: Account(
                    "u-" + UUID.randomUUID(), body.str("email") ?: "$token@oauth.invalid", "", body.need("name"),
                    body.str("country"), body.str("lang"), body.jsonObject["locationAgreement"]?.jsonPrimitive?.booleanOrNull ?: false,
                    body.jsonObject["marketingAgreement"]?.jsonPrimitive?.booleanOrNull ?: false, body.jsonObject["device"],
                ).also { accounts[it.email] = it; idTokens[token] = it.id }
                issueSession(account)
            }
            // The signed-in user's access token for a custom sign-in token of the same user.
            method == "POST" && path == "/users/auth/token" -> {
                val session = sessions[body.need("token")] ?: throw HttpError(401, "UNAUTHORIZED", "unknown token")
                val token = "idt-" + UUID.randomUUID()
                idTokens[token] = session.userId
                buildJsonObject { put("token", token) }
            }
            method == "POST" && path == "/users/auth/token/verify" -> {
                val session = sessions[body.need("token")]
                buildJsonObject { put("verified", session != null && !session.expired && session.userId == body.need("uid")) }
            }
            method == "POST" && path == "/users/auth/token/refresh/web" -> {
                // The app sends its current access token here (WebAuthCookieWriter): a live session of the user gets
                // a web pair of its own and stays; a refresh token is used up as in the app's refresh.
                val token = body.need("refreshToken")
                val old = refreshTokens.remove(token)?.also { sessions.remove(it.accessToken) }
                    ?: sessions[token]?.takeIf { !it.expired }
                    ?: throw HttpError(401, "INVALID_REFRESH_TOKEN", "unknown refresh token")
                val pair = issueSession(accounts.values.first { it.id == old.userId })
                buildJsonObject { put("deviceId", body.need("deviceId")); pair.forEach { (k, v) -> put(k, v) } }
            }
            method == "POST" && path == "/users/auth/logout" -> {
                val me = userOf(auth)
                refreshTokens.remove(body.need("refreshToken"))?.let { if (it.userId == me.id) sessions.remove(it.accessToken) }
                sessions.remove(auth!!.removePrefix("Bearer "))
                null
            }
            method == "PUT" && path == "/users/name" -> { userOf(auth).name = body.need("name"); null }
            method == "PUT" && path == "/users/photo/v2" -> { userOf(auth).photo = body.need("imageUrl"); null }
            method == "PUT" && (path == "/users/agreement/location" || path == "/users/agreement/marketing") -> {
                val me = userOf(auth)
                val agreed = body.jsonObject["agreement"]!!.jsonPrimitive.booleanOrNull ?: throw HttpError(400, "INVALID_REQUEST", "agreement")
                if (path.endsWith("location")) me.locationAgreement = agreed else me.marketingAgreement = agreed
                buildJsonObject { put("agreement", agreed); put("createdAt", java.time.Instant.now().toString()); put("message", JsonNull) }
            }
            method == "PUT" && path == "/users/agreement/alarm" -> {
                userOf(auth).pushAllowed = body.jsonObject["agreement"]!!.jsonPrimitive.booleanOrNull ?: false
                null
            }
            method == "GET" && path == "/users/agreement/alarm" -> {
                val me = userOf(auth)
                buildJsonObject { put("pushPreferences", buildJsonObject { put("push", me.pushAllowed) }) }
            }
            // Device information, with the push token the device got (stub-fcm-<uuid> here).
            method == "PUT" && path == "/users/device" -> {
                val me = userOf(auth)
                if (body.need("deviceId").isBlank()) throw HttpError(400, "INVALID_REQUEST", "deviceId is blank")
                me.device = body
                null
            }
            method == "DELETE" && path == "/users" -> {
                val me = userOf(auth)
                accounts.remove(me.email)
                sessions.values.removeIf { it.userId == me.id }
                refreshTokens.values.removeIf { it.userId == me.id }
                null
            }
            // A signed-in user without an email (from a provider that gave none) asks to add one.
            method == "POST" && parts.size == 5 && path.startsWith("/users/auth/email/missing-email/") -> {
                val me = userOf(auth)
                val email = body.need("email")
                if (accounts.containsKey(email)) throw HttpError(400, "EMAIL_ALREADY_EXISTS", "$email is already used")
                val token = "evt-" + UUID.randomUUID()
                verificationTokens[token] = email
                emailChanges[token] = me.id
                sentCodes[email] = (100000 + Math.floorMod(token.hashCode(), 900000)).toString()
                buildJsonObject { put("emailVerificationToken", token) }
            }
            method == "PUT" && path == "/users/email" -> {
                val me = userOf(auth)
                val token = body.need("verificationToken")
                val email = verificationTokens[token]
                if (email == null || email !in verifiedEmails || emailChanges[token] != me.id) {
                    throw HttpError(400, "INVALID_VERIFICATION", "email not verified")
                }
                accounts.remove(me.email)
                me.email = email
                accounts[email] = me
                null
            }
            method == "GET" && path == "/scraps/id" -> {
                val me = userOf(auth)
                JsonArray(me.scraps.map { buildJsonObject { put("id", it.substringAfter('/')) } })
            }
            (method == "POST" || method == "DELETE") && parts.size == 3 && parts[0] == "scraps" -> {
                val me = userOf(auth)
                if (method == "POST") me.scraps += "${parts[1]}/${parts[2]}" else me.scraps -= "${parts[1]}/${parts[2]}"
                null
            }
            method == "GET" && parts.size == 3 && path.startsWith("/schedules/vouchers/") -> voucherJson(parts[2], userOf(auth))
            method == "POST" && parts.size == 4 && path.startsWith("/schedules/vouchers/") && parts[3] == "redeem" -> {
                val me = userOf(auth)
                val voucher = BackendSeed.voucher(parts[2]) ?: throw HttpError(404, "VOUCHER_NOT_FOUND", parts[2])
                val today = LocalDate.now().toString()
                when {
                    !voucher.enabled -> throw HttpError(400, "VOUCHER_DISABLED", voucher.id)
                    today < voucher.start || today > voucher.end -> throw HttpError(400, "VOUCHER_NOT_IN_PERIOD", voucher.id)
                    me.redeemedVouchers.containsKey(voucher.id) -> throw HttpError(400, "VOUCHER_ALREADY_REDEEMED", voucher.id)
                    redeemCount(voucher.id) >= voucher.maxRedeems -> throw HttpError(400, "VOUCHER_SOLD_OUT", voucher.id)
                    voucher.password != null && voucher.password != body.str("password") -> throw HttpError(400, "INVALID_PASSWORD", voucher.id)
                }
                me.redeemedVouchers[voucher.id] = java.time.Instant.now().toString()
                null
            }
            // Upload signature for the image host: signs the public id and time the upload will use.
            method == "POST" && path == "/images/signatures" -> {
                userOf(auth)
                val publicId = "media/" + UUID.randomUUID()
                val timestamp = (System.currentTimeMillis() / 1000).toInt()
                // Hashes public_id and timestamp alone, whereas Cloudinary's signed uploads append
                // the account's API secret to that string before taking the SHA-1; the api_key
                // handed out beside it is a fixed value.
                val signature = java.security.MessageDigest.getInstance("SHA-1")
                    .digest("public_id=$publicId&timestamp=$timestamp".encodeToByteArray()).joinToString("") { "%02x".format(it) }
                buildJsonObject {
                    put("token", buildJsonObject { put("signature", signature); put("api_key", "stand-in"); put("public_id", publicId); put("timestamp", timestamp) })
                }
            }
            // The uploaded media as the app's media models, one per item sent.
            method == "POST" && path == "/images/media" -> {
                userOf(auth)
                JsonObject(mapOf("media" to JsonArray(body.jsonObject["media"]!!.jsonArray.map { item ->
                    val url = item.need("url")
                    val created = buildJsonObject {
                        put("id", "m-" + UUID.randomUUID()); put("type", item.need("type")); put("cloudinaryId", item.need("cloudinaryId"))
                        put("sizes", buildJsonObject {
                            listOf("full", "large", "small_square").forEach { size -> put(size, buildJsonObject { put("url", url) }) }
                        })
                        put("width", item.jsonObject["width"] ?: JsonNull); put("height", item.jsonObject["height"] ?: JsonNull)
                    }
                    media[created["id"]!!.jsonPrimitive.content] = created
                    created
                })))
            }
            method == "GET" && path == "/additional/invitation/code" -> {
                val me = userOf(auth)
                buildJsonObject {
                    put("code", me.invitationCode); put("url", baseUrl + "invitations/" + me.invitationCode)
                    put("count", accounts.values.count { it.invitedBy == me.id })
                }
            }
            // An invitation code is good when it is another user's and this user has accepted none yet.
            method == "POST" && parts.size == 4 && parts[0] == "additional" && parts[1] == "invitation" && parts[2] in setOf("validate", "accept") -> {
                val me = userOf(auth)
                val inviter = accounts.values.firstOrNull { it.invitationCode == parts[3] }
                    ?: throw HttpError(404, "INVITATION_NOT_FOUND", parts[3])
                if (inviter.id == me.id) throw HttpError(400, "OWN_INVITATION", parts[3])
                if (me.invitedBy != null) throw HttpError(400, "INVITATION_ALREADY_ACCEPTED", parts[3])
                if (parts[2] == "accept") me.invitedBy = inviter.id
                null
            }
            method == "GET" && path == "/additional/counts" -> {
                val me = userOf(auth)
                buildJsonObject {
                    put("trip", trips.keys.count { tripOwners[it] == me.id }); put("review", reviews.values.count { it.userId == me.id }); put("scrap", me.scraps.size)
                    put("history", 0); put("reservation", 0); put("coupon", 0)
                }
            }
            method == "POST" && path == "/additional/country" -> {
                val me = userOf(auth)
                body.need("timezone"); body.need("locale")
                me.countryInfo = body
                null
            }
            method == "GET" && path == "/additional/preference" -> {
                val me = userOf(auth)
                buildJsonObject { put("currency", currencyJson(me.currency)) }
            }
            method == "GET" && path == "/additional/preferences" -> {
                userOf(auth)
                buildJsonObject { put("currencies", JsonArray(BackendSeed.currencies.map { currencyJson(it.first) })) }
            }
            method == "PUT" && path == "/additional/preference/currency" -> {
                val me = userOf(auth)
                val iso = body.need("currencyIsoCode")
                if (BackendSeed.currencies.none { it.first == iso }) throw HttpError(400, "INVALID_CURRENCY", iso)
                me.currency = iso
                null
            }
            method == "GET" && path == "/articles-v2/announcements/service-main" -> buildJsonObject {
                val latest = BackendSeed.announcements.firstOrNull()
                put("announcement", if (latest == null) JsonNull else buildJsonObject {
                    put("id", latest.first)
                    put("source", buildJsonObject { put("metadata", buildJsonObject { put("title", latest.second); put("description", latest.third) }) })
                })
            }
            // The main screen's curation sections (the path is the stand-in's own): BackendSeed.curations, each item
            // looked up in the seed by its id.
            method == "GET" && path == "/curations/main" -> JsonArray(BackendSeed.curations.map { section ->
                buildJsonObject {
                    put("id", section.id); put("type", section.type); put("title", section.title); put("subtitle", JsonNull)
                    put("layout", section.layout); put("landingLink", section.landingLink); put("mobileCoverImage", JsonNull)
                    put("items", JsonArray(section.itemIds.map { BackendGraphQl.curationItem(section.type, it) }))
                }
            })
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
                val counts = schedules.values.flatten().mapNotNull { it["poi"] as? JsonObject }.groupingBy { it.str("poiId") }.eachCount()
                val ids = BackendGraphQl.poiNames().filter { (_, name) -> query["query"]?.let { name.contains(it, ignoreCase = true) } ?: true }
                    .keys.sortedByDescending { counts[it] ?: 0 }
                buildJsonObject { put("popularPois", JsonArray(ids.map { JsonPrimitive(it) })) }
            }
            method == "GET" && parts.size == 2 && parts[0] == "trips" -> {
                ownTrip(parts[1], auth)
                tripJson(parts[1])
            }
            // Routes between two points (the route finder): walking at 80 m a minute along the straight line; by transit
            // (farther than 1 km) a bus between two 200 m walks at 400 m a minute, 1,500 a ride.
            method == "GET" && (path == "/routes/paths" || path == "/routes/paths/fallback" || path == "/routes/summary") -> {
                val start = (query["startLat"] ?: throw HttpError(400, "INVALID_REQUEST", "startLat")).toDouble() to (query["startLng"] ?: throw HttpError(400, "INVALID_REQUEST", "startLng")).toDouble()
                val end = (query["endLat"] ?: throw HttpError(400, "INVALID_REQUEST", "endLat")).toDouble() to (query["endLng"] ?: throw HttpError(400, "INVALID_REQUEST", "endLng")).toDouble()
                val meters = routeMeters(start, end)
                fun point(p: Pair<Double, Double>) = buildJsonObject { put("lat", p.first); put("lng", p.second) }
                fun section(type: String, distance: Int, minutes: Int, from: Pair<Double, Double>, to: Pair<Double, Double>) = buildJsonObject {
                    put("sectionType", type); put("duration", minutes); put("distance", distance)
                    put("graph", "${from.second} ${from.first}|${to.second} ${to.first}"); put("stations", JsonNull)
                    put("bus", if (type == "BUS") buildJsonObject { put("name", "Harbor Line"); put("type", "CITY") } else JsonNull); put("subway", JsonNull)
                }
                val walk = buildJsonObject {
                    put("totalTime", ceilDiv(meters, 80)); put("totalDistance", meters); put("totalPayment", 0); put("pathType", "WALK"); put("walkType", "WALK")
                    put("sections", buildJsonArray { add(section("WALK", meters, ceilDiv(meters, 80), start, end)) })
                }
                val transit = if (meters <= 1000) null else buildJsonObject {
                    val ride = meters - 400
                    put("totalTime", 2 * ceilDiv(200, 80) + ceilDiv(ride, 400)); put("totalDistance", meters); put("totalPayment", 1500)
                    put("pathType", "BUS"); put("walkType", "WALK")
                    put("sections", buildJsonArray {
                        add(section("WALK", 200, ceilDiv(200, 80), start, start)); add(section("BUS", ride, ceilDiv(ride, 400), start, end)); add(section("WALK", 200, ceilDiv(200, 80), end, end))
                    })
                }
                val paths = if (query["travelMode"] == "WALK") listOf(walk) else listOfNotNull(transit)
                if (path == "/routes/summary") {
                    val best = transit ?: walk
                    buildJsonObject { put("pathType", best.str("pathType")); put("totalTime", best["totalTime"]!!); put("totalDistance", meters) }
                } else buildJsonObject { put("start", point(start)); put("end", point(end)); put("pathsCount", paths.size); put("paths", JsonArray(paths)) }
            }
            // PUT /trips/{tripId}: the trip's new title and dates; items on days past the new end go.
            method == "PUT" && parts.size == 2 && parts[0] == "trips" -> {
                ownTrip(parts[1], auth)
                val start = LocalDate.parse(body.need("start"))
                val end = LocalDate.parse(body.need("end"))
                if (end.isBefore(start)) throw HttpError(400, "INVALID_DATE_RANGE", "end before start")
                val old = trips[parts[1]]!!
                trips[parts[1]] = JsonObject(old + buildJsonObject {
                    put("title", body.str("title")); put("start", start.toString()); put("startDayOfWeek", start.dayOfWeek.value)
                    put("end", end.toString()); put("endDayOfWeek", end.dayOfWeek.value); put("done", end.isBefore(LocalDate.now()))
                    put("days", buildJsonArray {
                        var day = start
                        var n = 1
                        while (!day.isAfter(end)) {
                            add(buildJsonObject { put("dayAt", n++); put("date", day.toString()); put("dayOfWeek", day.dayOfWeek.value) })
                            day = day.plusDays(1)
                        }
                    })
                })
                val dayCount = trips[parts[1]]!!["days"]!!.jsonArray.size
                schedules[parts[1]]!!.removeIf { it["day"]!!.jsonPrimitive.int > dayCount }
                tripJson(parts[1])
            }
            method == "DELETE" && parts.size == 2 && parts[0] == "trips" -> {
                ownTrip(parts[1], auth)
                trips.remove(parts[1]); tripOwners.remove(parts[1])
                null
            }
            // POST /trips/{tripId}/schedules/{day}/{type}: adds one schedule item on that day.
            method == "POST" && parts.size == 5 && parts[0] == "trips" && parts[2] == "schedules" -> {
                val tripId = parts[1]
                ownTrip(tripId, auth)
                val item = scheduleItem(tripId, dayOf(tripId, parts[3]), parts[4].uppercase().replace('-', '_'), body)
                schedules[tripId]!! += item
                item
            }
            // PUT /trips/{tripId}/schedules/{day}: adds items of several types, {id, type} each, on that day.
            method == "PUT" && parts.size == 4 && parts[0] == "trips" && parts[2] == "schedules" -> {
                val tripId = parts[1]
                ownTrip(tripId, auth)
                val day = dayOf(tripId, parts[3])
                body.jsonObject["contents"]!!.jsonArray.forEach { content ->
                    val type = content.need("type").uppercase().replace('-', '_')
                    val key = when (type) { "POI" -> "poiId"; "FESTA" -> "festaId"; "GOOGLE_PLACE" -> "placeId"; else -> throw HttpError(400, "INVALID_TYPE", type) }
                    schedules[tripId]!! += scheduleItem(tripId, day, type, buildJsonObject { put(key, content.need("id")) })
                }
                null
            }
            // PUT /trips/{tripId}/schedules: the items of each day in order (day 1 first); willDelete are removed.
            method == "PUT" && parts.size == 3 && parts[0] == "trips" && parts[2] == "schedules" -> {
                val tripId = parts[1]
                ownTrip(tripId, auth)
                val items = schedules[tripId]!!
                val deleted = body.jsonObject["willDelete"]!!.jsonArray.map { it.jsonPrimitive.content }.toSet()
                val byId = items.associateBy { it.str("id") }
                val ordered = body.jsonObject["schedules"]!!.jsonArray.flatMapIndexed { index, ids ->
                    ids.jsonArray.map { it.jsonPrimitive.content }.filter { it !in deleted }.map { id ->
                        val item = byId[id] ?: throw HttpError(400, "SCHEDULE_NOT_FOUND", id)
                        JsonObject(item + ("day" to JsonPrimitive(index + 1)))
                    }
                }
                val listed = ordered.map { it.str("id") }.toSet()
                items.clear()
                items += ordered + byId.values.filter { it.str("id") !in listed && it.str("id") !in deleted }
                null
            }
            // PUT /trips/{tripId}/schedules/{scheduleId}/memo: a memo item's new text.
            method == "PUT" && parts.size == 5 && parts[0] == "trips" && parts[2] == "schedules" && parts[4] == "memo" -> {
                val tripId = parts[1]
                ownTrip(tripId, auth)
                val items = schedules[tripId]!!
                val index = items.indexOfFirst { it.str("id") == parts[3] && it.str("type") == "MEMO" }
                if (index < 0) throw HttpError(404, "SCHEDULE_NOT_FOUND", parts[3])
                val item = JsonObject(items[index] + ("memo" to buildJsonObject { put("text", body.need("text")) }))
                items[index] = item
                item
            }
            // Notifications by category, from what the user has: announcements (info), trips not yet over,
            // redeemed vouchers (reservation) and reviews written (activity).
            method == "GET" && path == "/notifications/counts" -> {
                val me = userOf(auth)
                buildJsonObject {
                    put("counts", buildJsonObject {
                        put("info", BackendSeed.announcements.size)
                        put("trips", trips.entries.count { (id, trip) -> tripOwners[id] == me.id && trip.str("end").orEmpty() >= LocalDate.now().toString() })
                        put("reservation", me.redeemedVouchers.size)
                        put("activity", reviews.values.count { it.userId == me.id })
                    })
                }
            }
            // The notifications of a category, made from what the counts count, newest first: the announcements (dated
            // when the stand-in started), the trips not yet over (dated at their start), redeemed vouchers, reviews written.
            method == "GET" && path == "/notifications" -> {
                val me = userOf(auth)
                val category = query["category"].orEmpty()
                fun entry(key: String, msg: String, target: String, at: java.time.Instant) = buildJsonObject {
                    put("category", category); put("createdAt", at.toEpochMilli()); put("id", key.hashCode().toLong()); put("msg", msg); put("target", target)
                }
                val items = when (category) {
                    "INFO" -> BackendSeed.announcements.map { (id, title, _) -> entry(id, title, "kint5://home", startedAt) }
                    "TRIPS" -> trips.entries.filter { (id, trip) -> tripOwners[id] == me.id && trip.str("end").orEmpty() >= LocalDate.now().toString() }
                        .map { (id, trip) -> entry(id, trip.str("title").orEmpty(), "kint5://trips/$id", LocalDate.parse(trip.str("start")).atStartOfDay(java.time.ZoneOffset.UTC).toInstant()) }
                    "RESERVATION" -> me.redeemedVouchers.map { (id, at) ->
                        entry(id, BackendSeed.vouchers.first { it.id == id }.title, "kint5://action/redeem_offline_voucher?voucher_id=$id", java.time.Instant.parse(at))
                    }
                    "ACTIVITY" -> reviews.values.filter { it.userId == me.id }.map {
                        entry(it.id, it.resourceId, "kint5://reviews/edit?resource_type=${it.resourceType}&resource_id=${it.resourceId}&review_id=${it.id}", java.time.Instant.parse(it.reviewedAt))
                    }
                    else -> throw HttpError(400, "UNKNOWN_CATEGORY", category)
                }
                JsonArray(items.sortedByDescending { it["createdAt"]!!.jsonPrimitive.content.toLong() })
            }
            // A review of a resource: one a user and resource; an edit only by its writer.
            method == "POST" && parts.size == 4 && parts[0] == "reviews" -> {
                val me = userOf(auth)
                if (reviews.values.any { it.userId == me.id && it.resourceType == parts[2] && it.resourceId == parts[3] }) {
                    throw HttpError(400, "REVIEW_ALREADY_EXISTS", "${parts[2]}/${parts[3]}")
                }
                val review = Review("rv-" + UUID.randomUUID(), me.id, parts[2], parts[3], java.time.Instant.now().toString())
                review.fields = reviewFields(body)
                reviews[review.id] = review
                buildJsonObject { put("review", reviewJson(review)) }
            }
            method == "PUT" && parts.size == 3 && parts[0] == "reviews" -> {
                val me = userOf(auth)
                val review = reviews[parts[2]] ?: throw HttpError(404, "REVIEW_NOT_FOUND", parts[2])
                if (review.userId != me.id) throw HttpError(403, "FORBIDDEN", "not your review")
                review.fields = reviewFields(body)
                buildJsonObject { put("review", reviewJson(review)) }
            }
            // The Explore map's areas, computed from the seed's regions and their places.
            method == "GET" && path == "/explore/areas" -> BackendGraphQl.exploreAreas()
            method == "POST" && path == "/search" -> BackendGraphQl.search(body.jsonObject)
            method == "POST" && path == "/search/suggest" -> BackendGraphQl.suggest(body.need("keyword"))
            // A product's detail (TnaProductDetailResponse), from the seed.
            method == "GET" && parts.size == 2 && parts[0] == "products" ->
                buildJsonObject { put("body", BackendGraphQl.product(parts[1]) ?: throw HttpError(404, "PRODUCT_NOT_FOUND", parts[1])) }
            // Tickets by goods key (TicketApiResponse), from the seed; the keys come comma-separated or as the last goodsKeys.
            method == "GET" && path == "/tickets" ->
                buildJsonObject { put("data", JsonArray(BackendGraphQl.tickets(query["goodsKeys"].orEmpty().split(',')))) }
            // A report of a review (ReportRequest): one a user and review, never of one's own review.
            method == "POST" && path == "/reports" -> {
                val me = userOf(auth)
                val review = reviews[body.need("reviewId")] ?: throw HttpError(404, "REVIEW_NOT_FOUND", body.need("reviewId"))
                if (review.userId == me.id) throw HttpError(400, "OWN_REVIEW", review.id)
                if (body.need("comment").isBlank()) throw HttpError(400, "INVALID_REQUEST", "comment is required")
                if (!reports.add("${me.id}/${review.id}")) throw HttpError(400, "ALREADY_REPORTED", review.id)
                null
            }
            method == "POST" && path == "/graphql" -> BackendGraphQl.answer(body.need("query"), body.jsonObject["variables"]) { type, id ->
                // getMyReview asks for the signed-in user's review; signed out, there is none.
                val me = auth?.removePrefix("Bearer ")?.let { sessions[it] }?.takeIf { !it.expired }
                reviews.values.firstOrNull { it.userId == me?.userId && it.resourceType == type && it.resourceId == id }?.let(::reviewJson)
            }
            else -> throw HttpError(404, "NOT_FOUND", "$method $path")
        }
    }

    /** Images the image host stand-in took, by public id (their bytes). */
    val images = ConcurrentHashMap<String, ByteArray>()

    /**
     * The image host's signed upload (the app's Cloudinary client, whose upload_prefix points here): a multipart form
     * with the file and the public id, time and signature /images/signatures gave; answers the upload as the host does.
     */
    private fun imageUpload(exchange: HttpExchange) {
        val text = exchange.requestBody.readBytes().toString(Charsets.ISO_8859_1)
        val fields = Regex("name=\"([^\"]+)\"(?:; filename=\"[^\"]*\")?\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", RegexOption.DOT_MATCHES_ALL)
            .findAll(text).associate { it.groupValues[1] to it.groupValues[2] }
        val publicId = fields["public_id"].orEmpty()
        val expected = java.security.MessageDigest.getInstance("SHA-1")
            .digest("public_id=$publicId&timestamp=${fields["timestamp"]}".encodeToByteArray()).joinToString("") { "%02x".format(it) }
        // Only the signature and a non-empty file are checked here: api_key is never read and the
        // timestamp's age is not compared, unlike Cloudinary, which requires a valid api_key and
        // refuses a timestamp older than an hour as a stale request.
        val (code, answer) = if (fields["signature"] != expected || fields["file"].isNullOrEmpty()) {
            401 to buildJsonObject { put("error", buildJsonObject { put("message", "Invalid Signature") }) }
        } else {
            images[publicId] = fields.getValue("file").toByteArray(Charsets.ISO_8859_1)
            // The answer carries only the public id, resource and delivery type and two URLs on
            // this server; Cloudinary's upload answer also gives fields such as version, format,
            // width, height and bytes.
            200 to buildJsonObject {
                put("public_id", publicId); put("resource_type", "image"); put("type", "upload")
                put("url", baseUrl + publicId); put("secure_url", baseUrl + publicId)
            }
        }
        val bytes = answer.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun ownTrip(tripId: String, auth: String?) {
        val me = userOf(auth)
        if (tripOwners[tripId] == null) throw HttpError(404, "TRIP_NOT_FOUND", tripId)
        if (tripOwners[tripId] != me.id) throw HttpError(403, "FORBIDDEN", tripId)
    }

    private fun currencyJson(iso: String): JsonObject {
        val (code, name, symbol) = BackendSeed.currencies.first { it.first == iso }
        return buildJsonObject { put("iso", code); put("name", name); put("symbol", symbol) }
    }

    private fun redeemCount(voucherId: String): Int = accounts.values.count { it.redeemedVouchers.containsKey(voucherId) }

    private fun voucherJson(id: String, me: Account): JsonObject {
        val voucher = BackendSeed.voucher(id) ?: throw HttpError(404, "VOUCHER_NOT_FOUND", id)
        return buildJsonObject {
            put("id", voucher.id); put("start", voucher.start); put("end", voucher.end); put("maxRedeems", voucher.maxRedeems)
            put("currentRedeems", redeemCount(voucher.id)); put("title", voucher.title); put("desc", voucher.title)
            put("image", JsonNull); put("enabled", voucher.enabled); put("needPassword", voucher.password != null)
            put("redeemed", me.redeemedVouchers.containsKey(voucher.id)); put("redeemedAt", me.redeemedVouchers[voucher.id])
        }
    }

    /** The great-circle distance in whole meters. */
    private fun routeMeters(a: Pair<Double, Double>, b: Pair<Double, Double>): Int {
        val dLat = Math.toRadians(b.first - a.first)
        val dLng = Math.toRadians(b.second - a.second)
        val h = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(a.first)) * Math.cos(Math.toRadians(b.first)) * Math.sin(dLng / 2).let { it * it }
        return Math.round(2 * 6_371_000 * Math.asin(Math.sqrt(h))).toInt()
    }

    private fun ceilDiv(a: Int, b: Int) = (a + b - 1) / b

    private fun dayOf(tripId: String, text: String): Int {
        val day = text.toIntOrNull() ?: throw HttpError(400, "INVALID_REQUEST", "day")
        val dayCount = trips[tripId]!!["days"]!!.jsonArray.size
        if (day < 1 || day > dayCount) throw HttpError(400, "INVALID_DAY", "day $day is outside the trip")
        return day
    }

    /** One schedule item of [type] on [day], with the field the request names for that type. */
    private fun scheduleItem(tripId: String, day: Int, type: String, body: JsonElement): JsonObject = buildJsonObject {
        put("id", "s-" + UUID.randomUUID()); put("tripId", tripId); put("type", type); put("day", day)
        put("poi", if (type == "POI") buildJsonObject { put("poiId", body.need("poiId")) } else JsonNull)
        put("festa", if (type == "FESTA") buildJsonObject { put("festaId", body.need("festaId")) } else JsonNull)
        put("googlePlace", if (type == "GOOGLE_PLACE") buildJsonObject { put("placeId", body.need("placeId")) } else JsonNull)
        put("memo", if (type == "MEMO") buildJsonObject { put("text", body.need("text")) } else JsonNull)
        put("reservation", JsonNull)
        // The stand-in keeps no orders, so no reservation can be put in a schedule.
        if (type == "TNA_RESERVATION") throw HttpError(404, "ORDER_NOT_FOUND", body.need("orderId"))
        if (type !in setOf("POI", "FESTA", "GOOGLE_PLACE", "MEMO")) throw HttpError(400, "INVALID_TYPE", type)
    }

    private fun tripJson(id: String): JsonObject =
        JsonObject(trips[id]!! + ("schedules" to JsonArray(schedules[id]!!.toList())))

    companion object {
        const val PROPERTY = "kint5.api_base_url"
        const val WEB_PROPERTY = "kint5.web_base_url"
        const val IMAGE_PROPERTY = "kint5.image_upload_url"

        /** Starts a stand-in on 127.0.0.1 on a free port and points the app's API base URL at it. */
        @JvmStatic
        fun start(): BackendStandIn {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val standIn = BackendStandIn(server)
            server.createContext("/") { standIn.handle(it) }
            server.start()
            System.setProperty(PROPERTY, standIn.baseUrl)
            System.setProperty(WEB_PROPERTY, standIn.baseUrl.trimEnd('/'))
            System.setProperty(IMAGE_PROPERTY, standIn.baseUrl.trimEnd('/'))
            return standIn
        }
    }
}
