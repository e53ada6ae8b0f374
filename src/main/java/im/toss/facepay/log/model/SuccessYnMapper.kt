/*
 * Maps true to Y and false to N in LogData.SuccessYn, leaving null as null.
 */
package im.toss.facepay.log.model

object SuccessYnMapper {
    @JvmStatic
    fun toSuccessYn(success: Boolean?): LogData.SuccessYn? = when (success) {
        true -> LogData.SuccessYn.Y
        false -> LogData.SuccessYn.N
        else -> null
    }
}
