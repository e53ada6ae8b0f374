/*
 * Collects map entries into a JSON tree by taking incoming elements alternately as a key and then
 * as its value. When the caller asks for the result, the collected entries are wrapped as a JSON
 * object.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class JsonTreeMapWriter(json: k54, nodeConsumer: (JsonElement) -> Unit, mode: Int) :
    JsonTreeWriter(json, nodeConsumer, mode) {

    /** Key of the map entry whose value is written next. */
    private lateinit var tag: String

    /** Whether the next element is taken as a map key. */
    private var expectingKey: Boolean = true

    override fun putElement(key: String, element: JsonElement) {
        if (expectingKey) {
            // Only a primitive can be a key, and its content string becomes the tag: the number 5
            // gives the key "5". An object or an array in the key position throws instead.
            when (element) {
                is JsonPrimitive -> {
                    tag = element.content
                    expectingKey = false
                }

                is JsonObject -> throw d11.l(o64.b)

                is JsonArray -> throw d11.l(n54.b)
            }
        } else {
            (content as MutableMap<String, JsonElement>)[tag] = element
            // Flip back so that the next element starts a new entry.
            expectingKey = true
        }
    }

    override fun buildJsonObject(): JsonElement {
        return JsonObject(content as MutableMap<String, JsonElement>)
    }
}
