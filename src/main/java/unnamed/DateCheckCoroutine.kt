/*
 * Variant 0 collects the distinct values of the store's flow. Any other variant first runs a task
 * with today's date on the repository's dispatcher, then collects the distinct values of the flow
 * it returns.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

suspend fun DateCheckOwner.runDateCheck(variant: Int) {
    when (variant) {
        0 -> FlowUtils.collect(
            FlowUtils.distinctUntilChanged(this.store.flow as Flow<*>),
            FlowCollectorBlock(this, null, 14)
        )
        else -> {
            val owner = this.repository
            val today = LocalDate.now()
            val flow = CoroutineLauncher.runWithContext(owner.dispatcher, SuspendTask(owner, today, null, 22))
            FlowUtils.collect(
                FlowUtils.distinctUntilChanged(flow as Flow<*>),
                SuspendTask(this, null, 23)
            )
        }
    }
}
