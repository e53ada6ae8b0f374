/*
 * Parses a JSON object string into WebViewArguments: the "command" entry picks a Command by key,
 * and the remaining entries become the arguments.
 */
package unnamed

import kotlinx.serialization.json.jsonObject

object CommandParser {
    @JvmStatic
    fun parse(s: String): WebViewArguments? {
        return try {
            val map = JsonValues.toMap(kotlinx.serialization.json.Json.parseToJsonElement(s).jsonObject)
            val arguments = LinkedHashMap(map)
            val command = arguments.remove("command")
            val commandName = command as? String
            val match = Command.all.firstOrNull { it.key == commandName }
            // A missing, non-string or unknown command falls back to Command.UNDEFINED; only a
            // parse or cast failure is logged and yields null.
            val resolved = match ?: Command.UNDEFINED
            WebViewArguments(resolved, arguments)
        } catch (e: Exception) {
            Logger.instance.e(e)
            null
        }
    }
}
