/*
 * One class is exposed as several `(Any?) -> Any?` lambdas. Most branches only cast the argument
 * and return a constant. The rest format values as text, build map or overscroll objects, or
 * throw. A wrong argument type fails with `ClassCastException` at the cast.
 */
package unnamed

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.bridero.kint5.integration.notification.model.NotificationPayload
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Several one-argument functions sharing a single class; [id] selects which one runs.
 */
class Formatter(val id: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (id) {
            // Cast-only branches such as this one return `Unit`. They still throw if the argument
            // has another type.
            0 -> {
                value as List<*>
                return Unit
            }
            1 -> {
                value as UiEvent
                return Unit
            }
            // The result is whether the item matches the `MAGAZINE` content type.
            2 -> return ContentTypes.matches(value as ContentItem, ReviewDraft.MAGAZINE)
            3 -> {
                value as Long
                return Unit
            }
            4 -> return value as Boolean
            5 -> {
                // Any marker gives `false`, while any cluster in branch 10 gives `true`.
                value as MapMarker
                return false
            }
            6 -> {
                value as MapMarker
                return Unit
            }
            7 -> {
                value as MapMarker
                return Unit
            }
            8 -> {
                value as MapMarker
                return Unit
            }
            9 -> return MarkerPosition(value as LatLng)
            10 -> {
                value as MapCluster
                return true
            }
            11 -> {
                PropertySetters.applyFlag(value as PropertyReceiver)
                return Unit
            }
            12 -> {
                (value as PropertyReceiver).set(PropertyKeys.flag, Unit)
                return Unit
            }
            13 -> {
                value as Long
                return Unit
            }
            14 -> {
                val span = value as Span
                // The span prints as a half-open range, so start 2 and end 5 give "[2, 5)".
                return "[${span.start}, ${span.end})"
            }
            15 -> {
                val entry = value as Map.Entry<*, *>
                val entryValue = entry.value
                val text = if (entryValue is ByteArray) {
                    // Byte arrays are spelled out element by element, so bytes 1 and 2 give "[1,
                    // 2]" rather than the array's identity string.
                    entryValue.joinToString(separator = ", ", prefix = "[", postfix = "]")
                } else {
                    entryValue.toString()
                }
                // Each entry prints indented by two spaces as "key = value", using the key's
                // `name`.
                return "  ${(entry.key as PreferenceKey).name} = $text"
            }
            16 -> {
                value as StateChange
                return Unit
            }
            17 -> return (value as Labeled).label
            18 -> {
                (value as CallbackHolder).callback?.invoke()
                return Unit
            }
            19 -> {
                // Null becomes the text "null", and booleans and numbers use `toString`. Strings
                // and `JsonElement`s are JSON-encoded, so "hi" becomes "\"hi\"" with quotes. Any
                // other type goes to `Failures.unsupportedType` with its simple class name.
                var result: String? = null
                if (value == null) {
                    result = "null"
                } else if (value !is Boolean && value !is Number) {
                    if (value is String) {
                        result = Json.encodeToString(value)
                    } else if (value is JsonElement) {
                        result = Json.encodeToString(value)
                    } else {
                        Failures.unsupportedType(value::class.simpleName, "Unsupported type for JSON serialization: ")
                    }
                } else {
                    result = value.toString()
                }
                return result
            }
            21 -> return NotificationPayload.configureJson(value as JsonConfig)
            // Ids 23 and 26–28 throw, and so does every id without a branch, including 20 and 22.
            23 -> throw ErrorFactory.of(value)
            24 -> {
                value as PropertyReceiver
                return Unit
            }
            25 -> {
                val node = value as LocalConsumerNode
                // The context, density and optional overscroll settings come from the node's
                // locals. An overscroll effect is built only when the settings are present, and
                // null is returned otherwise.
                val context = LocalValues.read(node, PlatformLocals.context) as Context
                val density = LocalValues.read(node, UiLocals.density) as ScreenDensity
                val settings = LocalValues.read(node, OverscrollLocals.configuration) as OverscrollSettings?
                return if (settings != null) {
                    EdgeEffectOverscroll(context, density, settings.glowColor, settings.drawPadding)
                } else {
                    null
                }
            }
            26 -> throw ErrorFactory.of(value)
            27 -> throw ErrorFactory.of(value)
            28 -> throw ErrorFactory.of(value)
            else -> throw ErrorFactory.of(value)
        }
    }
}
