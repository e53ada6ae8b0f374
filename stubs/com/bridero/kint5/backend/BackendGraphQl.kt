// Stand-in for the backend's GraphQL endpoint (POST /graphql), part of BackendStandIn.
// Each query is answered from the seed data set (BackendSeed.kt): the operation's field name picks
// the collection, the variables filter, sort and page it.
package com.bridero.kint5.backend

import kotlin.math.cos
import kotlin.math.sqrt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object BackendGraphQl {
    private val seed: JsonObject = Json.parseToJsonElement(BackendSeed.JSON).jsonObject

    private fun collection(name: String): List<JsonObject> = seed[name]!!.jsonArray.map { it.jsonObject }

    /** A curation item of [type] from the seed entry [id] (a banner shows a festa; a quick menu entry is BackendSeed.quickMenu's). */
    fun curationItem(type: String, id: String): JsonObject = buildJsonObject {
        fun of(name: String, key: String = "id") = collection(name).first { it[key]!!.jsonPrimitive.content == id }
        when (type) {
            "poi" -> of("pois").let { put("id", id); put("title", it["source"]!!.jsonObject["names"]!!.jsonObject["primary"]!!); put("vicinity", it["source"]!!.jsonObject["vicinity"]!!) }
            "article" -> of("articles").let { put("id", id); put("title", it["source"]!!.jsonObject["metadata"]!!.jsonObject["title"]!!) }
            "festa", "banner" -> of("festas", "resourceId").let { festa ->
                val duration = festa["duration"]!!.jsonObject
                if (type == "festa") {
                    put("id", id); put("title", festa["title"]!!); put("start", duration["start"]!!); put("end", duration["end"]!!)
                    put("area", festa["areas"]!!.jsonArray[0].jsonObject["names"]!!.jsonObject["primary"]!!)
                } else {
                    put("id", "b-$id"); put("title", festa["title"]!!); put("subtitle", JsonNull); put("landingLink", "/festas/$id")
                    put("mobileImage", JsonNull); put("imageAlt", festa["title"]!!)
                }
            }
            else -> BackendSeed.quickMenu.first { it.first == id }.let { (_, name, link) ->
                put("id", id); put("displayName", name); put("landingLink", link); put("iconUrl", JsonNull); put("badge", JsonNull)
            }
        }
    }

    private fun JsonElement?.strings(): List<String>? = when (this) {
        is JsonArray -> map { it.jsonPrimitive.content }
        // GraphQL takes a single value where a list is declared as the list of that one value.
        is JsonNull -> null
        is JsonPrimitive -> listOf(content)
        else -> null
    }

    private fun JsonObject.path(vararg keys: String): JsonElement? =
        keys.fold(this as JsonElement?) { e, k -> (e as? JsonObject)?.get(k) }

    /** Distance in km between two points, flat-earth approximation (enough for a city). */
    private fun distanceKm(point: JsonElement?, lat: Double, lon: Double): Double {
        val c = (point as? JsonObject)?.get("coordinates") as? JsonArray ?: return Double.MAX_VALUE
        val dx = (c[0].jsonPrimitive.doubleOrNull!! - lon) * 111.32 * cos(Math.toRadians(lat))
        val dy = (c[1].jsonPrimitive.doubleOrNull!! - lat) * 110.57
        return sqrt(dx * dx + dy * dy)
    }

    /** POI id -> primary name, for the REST look-ups. */
    fun poiNames(): Map<String, String> = collection("pois").associate {
        it["id"]!!.jsonPrimitive.content to it.path("source", "names", "primary")!!.jsonPrimitive.content
    }

    /**
     * The explore areas (ExploreAreaApiModel), one a seed region that holds places: its geofence the box around its
     * POIs and festas widened by 0.005 degrees, its polygon's radius the box's half diagonal in metres, its categories
     * the region's attraction categories.
     */
    fun exploreAreas(): JsonArray = JsonArray(collection("regions").mapNotNull { region ->
        val id = region.id()
        val points = (collection("pois").filter { p -> p["source"]!!.jsonObject["geotags"]!!.jsonArray.any { it.jsonObject.id() == id } }
            .map { it.path("source", "geolocation") } +
            collection("festas").filter { f -> f["areas"]!!.jsonArray.any { it.jsonObject.id() == id } }.map { it["geolocation"] })
            .map { (it as JsonObject)["coordinates"]!!.jsonArray.let { c -> c[0].jsonPrimitive.doubleOrNull!! to c[1].jsonPrimitive.doubleOrNull!! } }
        if (points.isEmpty()) return@mapNotNull null
        val west = points.minOf { it.first } - 0.005
        val east = points.maxOf { it.first } + 0.005
        val south = points.minOf { it.second } - 0.005
        val north = points.maxOf { it.second } + 0.005
        fun corner(lon: Double, lat: Double) = JsonArray(listOf(JsonPrimitive(lon), JsonPrimitive(lat)))
        buildJsonObject {
            put("id", id)
            put("name", region.path("source", "names", "primary")!!)
            put("description", region.path("source", "names", "primary")!!)
            put("imageUrl", "")
            put("categories", JsonArray((region.path("source", "attractionCategories") as JsonArray).map { c ->
                buildJsonObject { put("id", c.jsonObject.id()); put("name", c.jsonObject.path("source", "name")!!); put("type", "attraction"); put("icons", JsonNull) }
            }))
            put("geofence", buildJsonObject {
                put("type", "Polygon")
                put("coordinates", JsonArray(listOf(JsonArray(listOf(corner(west, south), corner(east, south), corner(east, north), corner(west, north), corner(west, south))))))
            })
            put("polygon", buildJsonObject {
                put("color", "#2F80ED")
                put("radius", distanceKm(buildJsonObject { put("coordinates", corner(west, south)) }, (south + north) / 2, (west + east) / 2) * 1000)
            })
        }
    })

    /** [myReview] finds the asking user's review of a resource type and id. */
    fun answer(query: String, variablesElement: JsonElement?, myReview: (String, String) -> JsonObject? = { _, _ -> null }): JsonElement {
        val v = variablesElement as? JsonObject ?: JsonObject(emptyMap())
        // The first field after the operation header names what is asked for.
        val field = Regex("""\{\s*(\w+)""").find(query)?.groupValues?.get(1)
            ?: return errors("no field in query")
        val ids = v["ids"].strings()
        val data: JsonElement = when (field) {
            "mgetPois" -> JsonArray(ids!!.mapNotNull { id -> collection("pois").find { it["id"]!!.jsonPrimitive.content == id } })
            "mgetRegions" -> JsonArray(ids!!.mapNotNull { id -> collection("regions").find { it["id"]!!.jsonPrimitive.content == id } })
            "mgetArticles" -> JsonArray(ids!!.mapNotNull { id -> collection("articles").find { it["id"]!!.jsonPrimitive.content == id } })
            "getRegion" -> collection("regions").find { it["id"]!!.jsonPrimitive.content == v["id"]?.jsonPrimitive?.content }
                ?: return errors("region ${v["id"]} not found", field)
            "getPois" -> {
                val geotagIds = v["geotagIds"].strings()
                val types = v["poiTypes"].strings()?.map { it.lowercase() }
                val lat = v["lat"]?.jsonPrimitive?.doubleOrNull
                val lon = v["lon"]?.jsonPrimitive?.doubleOrNull
                val maxDistance = v["maxDistance"]?.jsonPrimitive?.intOrNull
                val categoryIds = v["categoryIds"].strings()
                // CLOSED_PERMANENTLY leaves out the POIs with a permanentlyClosedAt date.
                val excludeClosed = "CLOSED_PERMANENTLY" in v["excludeBusinessStatuses"].strings().orEmpty()
                // The seed lists POIs in recommended order, so sort RECOMMENDED keeps it.
                var pois = collection("pois").filter { poi ->
                    val tags = poi.path("source", "geotags")?.jsonArray?.map { it.jsonObject["id"]!!.jsonPrimitive.content }.orEmpty()
                    val categories = poi["categories"]?.jsonArray?.map { it.jsonObject["id"]!!.jsonPrimitive.content }.orEmpty()
                    (geotagIds.isNullOrEmpty() || tags.any { it in geotagIds }) &&
                        (types.isNullOrEmpty() || poi["type"]!!.jsonPrimitive.content.lowercase() in types) &&
                        (categoryIds.isNullOrEmpty() || categories.any { it in categoryIds }) &&
                        !(excludeClosed && poi.path("source", "permanentlyClosedAt") !is JsonNull?)
                }
                if (lat != null && lon != null) {
                    pois = pois.filter { maxDistance == null || distanceKm(it.path("source", "geolocation"), lat, lon) * 1000 <= maxDistance }
                        .sortedBy { distanceKm(it.path("source", "geolocation"), lat, lon) }
                }
                page(pois, v)
            }
            "getFestas", "getFestasBySchedule" -> {
                val resourceIds = v["resourceIds"].strings()
                val regionIds = v["regionIds"].strings()
                val keyword = v["keyword"]?.jsonPrimitive?.contentOrNull
                val date = v["schedule"]?.jsonPrimitive?.contentOrNull
                // getFestasByCoordinates (same field) sends lat/lng: festas within maxDistance metres, nearest first.
                val lat = v["lat"]?.jsonPrimitive?.doubleOrNull
                val lng = v["lng"]?.jsonPrimitive?.doubleOrNull
                val maxDistance = v["maxDistance"]?.jsonPrimitive?.intOrNull
                val areaIds = v["areaIds"].strings()
                val category = v["category"]?.jsonPrimitive?.contentOrNull
                val tags = v["tags"].strings()
                // Duration bounds compare as ISO dates (the first 10 characters).
                fun bound(key: String) = v[key]?.jsonPrimitive?.contentOrNull?.take(10)
                var festas = collection("festas").filter { f ->
                    val start = f.path("duration", "start")!!.jsonPrimitive.content
                    val end = f.path("duration", "end")!!.jsonPrimitive.content
                    val areas = f["areas"]!!.jsonArray.map { it.jsonObject["id"]!!.jsonPrimitive.content }
                    (resourceIds.isNullOrEmpty() || f["resourceId"]!!.jsonPrimitive.content in resourceIds) &&
                        (regionIds.isNullOrEmpty() || areas.any { it in regionIds }) &&
                        (areaIds.isNullOrEmpty() || areas.any { it in areaIds }) &&
                        (category == null || f["category"]?.jsonPrimitive?.contentOrNull == category) &&
                        (tags.isNullOrEmpty() || f["tags"].strings().orEmpty().any { it in tags }) &&
                        bound("durationStartGte").let { it == null || start.take(10) >= it } &&
                        bound("durationStartLte").let { it == null || start.take(10) <= it } &&
                        bound("durationEndGte").let { it == null || end.take(10) >= it } &&
                        bound("durationEndLte").let { it == null || end.take(10) <= it } &&
                        (keyword == null || f["title"]!!.jsonPrimitive.content.contains(keyword, ignoreCase = true)) &&
                        (date == null || (date >= start.take(10) && date <= end.take(10)))
                }
                if (lat != null && lng != null) {
                    festas = festas.filter { maxDistance == null || distanceKm(it["geolocation"], lat, lng) * 1000 <= maxDistance }
                        .sortedBy { distanceKm(it["geolocation"], lat, lng) }
                }
                val size = v["size"]?.jsonPrimitive?.intOrNull ?: festas.size
                val after = v["nextItemId"]?.jsonPrimitive?.contentOrNull
                val from = if (after == null) 0 else festas.indexOfFirst { it["resourceId"]!!.jsonPrimitive.content == after } + 1
                val items = festas.drop(from).take(size)
                buildJsonObject {
                    put("items", JsonArray(items))
                    put("pagination", buildJsonObject {
                        put("count", festas.size)
                        put("nextItemId", if (from + size < festas.size) items.last()["resourceId"]!! else JsonNull)
                    })
                }
            }
            // A region category is a country: its regions are the seed's regions with that country code.
            "getRegionCategory" -> {
                val id = v["id"]?.jsonPrimitive?.contentOrNull ?: return errors("id is required", field)
                val regions = collection("regions").filter { it.path("source", "countryCode")?.jsonPrimitive?.contentOrNull.equals(id, ignoreCase = true) }
                if (regions.isEmpty()) return errors("region category $id not found", field)
                buildJsonObject { put("id", id); put("regions", JsonArray(regions)) }
            }
            // What a review of the resource must hold: places ask for the visit date, bought goods for a comment.
            "getReviewSpecification" -> {
                val type = v["resourceType"]?.jsonPrimitive?.contentOrNull ?: return errors("resourceType is required", field)
                val id = v["resourceId"]?.jsonPrimitive?.contentOrNull ?: return errors("resourceId is required", field)
                val known = mapOf("poi" to "pois", "festa" to "festas", "article" to "articles")[type]
                    ?.let { name -> collection(name).any { (it["id"] ?: it["resourceId"])!!.jsonPrimitive.content == id } }
                if (known == false) return errors("$type $id not found", field)
                val goods = known == null
                buildJsonObject {
                    put("rating", buildJsonObject {
                        put("required", true)
                        put("description", JsonArray(listOf("Poor", "Fair", "Good", "Very good", "Excellent").map(::JsonPrimitive)))
                    })
                    put("comment", buildJsonObject {
                        put("required", goods); put("minLength", if (goods) 10 else 0); put("maxLength", 1000)
                        put("placeholder", if (goods) "Tell others how it went (10 characters or more)" else "Share your visit")
                    })
                    put("media", buildJsonObject { put("required", false); put("maxCount", 10); put("videoMaxCount", 1); put("videoMaxDuration", 60) })
                    put("visitDate", buildJsonObject { put("required", type == "poi") })
                }
            }
            "getMyReview" -> {
                val type = v["resourceType"]?.jsonPrimitive?.contentOrNull ?: return errors("resourceType is required", field)
                val id = v["resourceId"]?.jsonPrimitive?.contentOrNull ?: return errors("resourceId is required", field)
                myReview(type, id) ?: JsonNull
            }
            else -> return errors("unknown field $field", field)
        }
        // The answer holds only the one field the regex found, under its own name, whereas a
        // GraphQL server resolves every top-level field a query selects and keys each result under
        // its alias when the query gives one.
        return buildJsonObject { put("data", buildJsonObject { put(field, data) }) }
    }

    private fun JsonObject.id(key: String = "id"): String = this[key]!!.jsonPrimitive.content

    /**
     * POST /search (SearchRequest): the ids of the seed POIs of [type] (attraction / restaurant; none: POIs,
     * festas and articles) whose name holds the keyword, in the regions asked, within the geo point's
     * distance (metres, nearest first), a page (from 0) of size at a time.
     */
    fun search(request: JsonObject): JsonArray {
        val keyword = request["keyword"]?.jsonPrimitive?.contentOrNull
        val regionIds = request["regionIds"].strings()
        val type = request["type"]?.jsonPrimitive?.contentOrNull
        val geo = request["geoPoint"] as? JsonObject
        val lat = geo?.path("location", "lat")?.jsonPrimitive?.doubleOrNull
        val lon = geo?.path("location", "lon")?.jsonPrimitive?.doubleOrNull
        val distance = geo?.get("distance")?.jsonPrimitive?.intOrNull
        fun named(name: String?) = keyword.isNullOrBlank() || name.orEmpty().contains(keyword, ignoreCase = true)
        fun near(items: List<JsonObject>, point: (JsonObject) -> JsonElement?): List<JsonObject> =
            if (lat == null || lon == null) items
            else items.filter { distance == null || distanceKm(point(it), lat, lon) * 1000 <= distance }.sortedBy { distanceKm(point(it), lat, lon) }
        val pois = near(collection("pois").filter { poi ->
            (type == null || poi.id("type") == type) && named(poi.path("source", "names", "primary")?.jsonPrimitive?.contentOrNull) &&
                (regionIds.isNullOrEmpty() || poi.path("source", "geotags")!!.jsonArray.any { it.jsonObject.id() in regionIds })
        }) { it.path("source", "geolocation") }.map { it.id() }
        val festas = if (type != null) emptyList() else near(collection("festas").filter { f ->
            named(f["title"]?.jsonPrimitive?.contentOrNull) && (regionIds.isNullOrEmpty() || f["areas"]!!.jsonArray.any { it.jsonObject.id() in regionIds })
        }) { it["geolocation"] }.map { it.id("resourceId") }
        // Articles have no place: they answer a keyword search only.
        val articles = if (type != null || !regionIds.isNullOrEmpty() || geo != null) emptyList()
            else collection("articles").filter { named(it.path("source", "metadata", "title")?.jsonPrimitive?.contentOrNull) }.map { it.id() }
        val ids = pois + festas + articles
        val size = request["size"]?.jsonPrimitive?.intOrNull ?: ids.size
        val from = (request["page"]?.jsonPrimitive?.intOrNull ?: 0) * size
        return JsonArray(ids.drop(from).take(size).map { id -> buildJsonObject { put("id", id) } })
    }

    /** POST /search/suggest (SuggestRequest): seed POIs (domain poi, their type as sub-domain), festas, regions and articles whose name holds the keyword. */
    fun suggest(keyword: String): JsonArray {
        fun item(id: String, title: String?, domain: String, subDomain: String?) =
            if (title == null || !title.contains(keyword, ignoreCase = true)) null
            else buildJsonObject { put("id", id); put("title", title); put("domain", domain); put("subDomain", subDomain) }
        return JsonArray(
            collection("pois").mapNotNull { item(it.id(), it.path("source", "names", "primary")?.jsonPrimitive?.contentOrNull, "poi", it.id("type")) } +
                collection("festas").mapNotNull { item(it.id("resourceId"), it["title"]?.jsonPrimitive?.contentOrNull, "festa", null) } +
                collection("regions").mapNotNull { item(it.id(), it.path("source", "names", "primary")?.jsonPrimitive?.contentOrNull, "region", null) } +
                collection("articles").mapNotNull { item(it.id(), it.path("source", "metadata", "title")?.jsonPrimitive?.contentOrNull, "article", null) }
        )
    }

    /** A seed product by id. */
    fun product(id: String): JsonObject? = collection("products").find { it["id"]!!.jsonPrimitive.content == id }

    /** The seed's tickets of the given goods keys (GET /tickets). */
    fun tickets(goodsKeys: List<String>): List<JsonObject> = collection("tickets").filter { it["goodsKey"]!!.jsonPrimitive.content in goodsKeys }

    private fun page(items: List<JsonObject>, v: JsonObject): JsonArray {
        val from = v["from"]?.jsonPrimitive?.intOrNull ?: 0
        val size = v["size"]?.jsonPrimitive?.intOrNull ?: items.size
        return JsonArray(items.drop(from).take(size))
    }

    /** A GraphQL error answer; path names the field that failed, when there is one. */
    private fun errors(message: String, field: String? = null): JsonObject = buildJsonObject {
        put("data", JsonNull)
        put("errors", JsonArray(listOf(buildJsonObject {
            put("message", message)
            put("path", if (field == null) JsonNull else JsonArray(listOf(JsonPrimitive(field))))
        })))
    }
}
