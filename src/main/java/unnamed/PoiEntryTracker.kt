package unnamed

import com.bridero.kint5.feature.poi.PoiListActivity

import kotlinx.coroutines.CoroutineScope

/**
 * [PoiListActivity]에 묶인 코루틴 본문.
 * mode 0은 현재 보기 방식(`feed`/`list`)과 함께 화면 진입 이벤트를 기록하고,
 * 그 밖의 mode는 뷰모델 상태를 계속 수집한다.
 */
class PoiEntryTracker(
    private val activity: PoiListActivity,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val viewType: PoiViewType = fw.z(kd(activity.viewModel.viewType, 7))
                // Only two view types are handled; any other ordinal throws
                // NoWhenBranchMatchedException.
                val value = when (viewType.ordinal) {
                    0 -> "feed"
                    1 -> "list"
                    else -> throw NoWhenBranchMatchedException()
                }
                activity.analyticsLogger.logEvent(
                    "\ud654\uba74_\uc9c4\uc785",
                    mapOf("view_type" to value)
                )
            }
        }
    }
}
