package unnamed

/**
 * @property startDate    시작 날짜
 * @property endDate      종료 날짜
 * @property isPermanent  상시(상설) 여부
 * @property isEnded      종료 되었는지 여부
 */
data class FestaScheduleDate(
   val startDate: String?,
   val endDate: String?,
   val isPermanent: Boolean,
   val isEnded: Boolean
)
