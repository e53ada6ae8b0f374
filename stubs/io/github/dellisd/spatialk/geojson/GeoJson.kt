// Stand-in for the GeoJSON types of spatial-k (io.github.dellisd.spatialk:geojson, not served by Maven Central):
// Position, Geometry, Point and Polygon, read from and written to GeoJSON by kotlinx.serialization as the
// library does ({"type": "Point", "coordinates": [lng, lat]}).
package io.github.dellisd.spatialk.geojson

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A point as longitude, latitude and an optional altitude. */
class Position(val longitude: Double, val latitude: Double, val altitude: Double? = null) {
    override fun equals(other: Any?): Boolean =
        other is Position && other.longitude == longitude && other.latitude == latitude && other.altitude == altitude

    override fun hashCode(): Int = (longitude.hashCode() * 31 + latitude.hashCode()) * 31 + altitude.hashCode()

    override fun toString(): String = "Position(longitude=$longitude, latitude=$latitude, altitude=$altitude)"

    /** The position as a GeoJSON coordinate array: [longitude, latitude(, altitude)]. */
    fun json(): String = JsonArray(listOfNotNull(longitude, latitude, altitude).map { JsonPrimitive(it) }).toString()
}

@Serializable(with = GeometrySerializer::class)
sealed class Geometry {
    abstract fun json(): String
}

@Serializable(with = PointSerializer::class)
class Point(val coordinates: Position) : Geometry() {
    override fun json(): String = GeometrySerializer.toJson(this).toString()
    override fun equals(other: Any?): Boolean = other is Point && other.coordinates == coordinates
    override fun hashCode(): Int = coordinates.hashCode()
}

@Serializable(with = PolygonSerializer::class)
class Polygon(val coordinates: List<List<Position>>) : Geometry() {
    override fun json(): String = GeometrySerializer.toJson(this).toString()
    override fun equals(other: Any?): Boolean = other is Polygon && other.coordinates == coordinates
    override fun hashCode(): Int = coordinates.hashCode()

    companion object {
        @JvmStatic
        fun fromJson(json: String): Polygon = GeometrySerializer.fromJson(Json.parseToJsonElement(json)) as Polygon
    }
}

object GeometrySerializer : KSerializer<Geometry> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Geometry")

    private fun position(e: JsonElement): Position {
        val a = e.jsonArray
        return Position(a[0].jsonPrimitive.double, a[1].jsonPrimitive.double, a.getOrNull(2)?.jsonPrimitive?.double)
    }

    private fun array(p: Position): JsonArray =
        JsonArray(listOfNotNull(p.longitude, p.latitude, p.altitude).map { JsonPrimitive(it) })

    fun fromJson(e: JsonElement): Geometry {
        val o = e.jsonObject
        val coordinates = o.getValue("coordinates")
        // Only Point and Polygon are read here; any other type, such as LineString or
        // MultiPolygon, throws IllegalArgumentException, whereas spatial-k reads all seven GeoJSON
        // geometry types, and a bbox member, which spatial-k keeps, is dropped.
        return when (val type = o.getValue("type").jsonPrimitive.content) {
            "Point" -> Point(position(coordinates))
            "Polygon" -> Polygon(coordinates.jsonArray.map { ring -> ring.jsonArray.map { position(it) } })
            else -> throw IllegalArgumentException("Unsupported geometry type $type")
        }
    }

    /**
     * The output holds only type and coordinates, whereas spatial-k also writes a bbox member when
     * the geometry has one.
     */
    fun toJson(g: Geometry): JsonObject = when (g) {
        is Point -> JsonObject(mapOf("type" to JsonPrimitive("Point"), "coordinates" to array(g.coordinates)))
        is Polygon -> JsonObject(mapOf("type" to JsonPrimitive("Polygon"),
            "coordinates" to JsonArray(g.coordinates.map { ring -> JsonArray(ring.map { array(it) }) })))
    }

    override fun deserialize(decoder: Decoder): Geometry = fromJson((decoder as JsonDecoder).decodeJsonElement())

    override fun serialize(encoder: Encoder, value: Geometry) = (encoder as JsonEncoder).encodeJsonElement(toJson(value))
}

object PointSerializer : KSerializer<Point> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Point")
    override fun deserialize(decoder: Decoder): Point = GeometrySerializer.deserialize(decoder) as Point
    override fun serialize(encoder: Encoder, value: Point) = GeometrySerializer.serialize(encoder, value)
}

object PolygonSerializer : KSerializer<Polygon> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Polygon")
    override fun deserialize(decoder: Decoder): Polygon = GeometrySerializer.deserialize(decoder) as Polygon
    override fun serialize(encoder: Encoder, value: Polygon) = GeometrySerializer.serialize(encoder, value)
}
