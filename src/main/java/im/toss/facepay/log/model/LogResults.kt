package im.toss.facepay.log.model

/** A step's outcome as the log records it: "Y" or "N", or null when it has none. */
data class LogResults(
    val value: String?,
) {
    companion object {
        @JvmStatic
        fun fromSuccess(success: Boolean?): LogResults = LogResults(SuccessYnMapper.toSuccessYn(success)?.name)
    }
}
