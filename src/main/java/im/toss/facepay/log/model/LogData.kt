package im.toss.facepay.log.model

import kotlinx.serialization.json.JsonObject

/**
 * One entry a log component writes: its status, outcome, result code and message, and the JSON
 * parameters that go out as the item's ext params.
 */
data class LogData(
    val type: LogStatus,
    val successYn: LogResults? = null,
    val eventName: String = "",
    val eventValue: String = "",
    val params: JsonObject = JsonObject(emptyMap()),
    val extraParams: JsonObject? = null,
    val errorParams: JsonObject? = null,
) {
    /**
     * The constructor the SDK's Java calls: the mask's bits name the parameters left at their
     * defaults (bit 1 the result; bits 5 and 6 the second and third ext params).
     */
    constructor(
        status: LogStatus,
        result: LogResults?,
        resultCode: String,
        resultMessage: String,
        extParam1: JsonObject,
        mask: Int,
    ) : this(status, if (mask and 2 != 0) null else result, resultCode, resultMessage, extParam1)

    /** A step's outcome as SuccessYnMapper gives it. */
    enum class SuccessYn { Y, N }
}
