/*
 * Runs one of several suspend actions chosen by kind, casting the constructor's source, extra and
 * captured values to the types that branch expects and using flag as its on/off switch. Branches
 * cover delayed press emission, adding or removing search entries, progress animation, parallel
 * status loading, clearing tables, animating then calling back, updating a result and ending a
 * pending press. A kind paired with values of the wrong types fails with a ClassCastException.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.bridero.kint5.feature.directions.RouteFinderActivity
import com.bridero.kint5.model.Paging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Named SuspendTaskKinds, as in SuspendTaskScreens.kt, where kinds 6 and 8 were moved (SuspendTask.java, an interface,
// holds SuspendTask).
class SuspendTaskKinds(private val kind: Int, private val flag: Boolean, private val source: Any?, private val extra: Any?, private val captured: Any?) {
  /**
   * Only kinds 4 and 5 read receiver, as a coroutine scope and a transactor; every branch returns
   * Unit.
   */
  suspend fun run(receiver: Any): Any? {
    when(kind) {
      0 -> {
        val press = this.extra as PendingRequest
        val emitter = this.source as Placeholder
        val node = this.captured as AbstractPressableNode
        // Emits the press only after the tap indication delay, then flag picks whether it is
        // stored as the last press or the drag start.
        DelayUtil.delay(PressTiming.tapIndicationDelay)
        emitter.emit(press)
        if(!this.flag) {
          node.lastPressPosition = press
        } else     {
          node.dragStartPosition = press
        }
      }
      1, 2, 7 -> {
        val query = this.captured as String
        val mode = this.extra as TravelMode
        // Kinds 1, 2 and 7 differ only in which view model supplies the repository.
        val repository = when(kind) {
          1 -> (this.source as MapViewModel).repository
          2 -> (this.source as ProfileViewModel).repository
          else -> (this.source as DetailViewModel).repository
        }
        val type = MapPoint.toSearchType(mode)
        if(flag) {
          (repository as SearchController).add(type, query)
        } else {
          (repository as SearchController).remove(type, query)
        }
      }
      3 -> {
        val state = this.source as ContentState
        try {
          // With flag set, progress restarts from 0 before animating to 1; otherwise it continues
          // from its current value.
          if(flag) {
            state.progress.snapTo(0.0f)
          }
          state.progress.animateTo(1.0f, this.extra as ProgressAnimationSpec, block = ProgressBlock(this.captured as ProgressListener, state, 0))
        } finally {
          state.setAnimating(false)
        }
      }
      4 -> {
        val scope = receiver as CoroutineScope
        val state = this.captured as ViewModelState
        // Both loads start before either is awaited, so they run concurrently.
        val statusTask = scope.async(block = LoadTask(state, null, 1))
        val availableTask = scope.async(block = LoadTask(state, null, 0))
        val active = (statusTask.await() as LoadStatus).active
        val available = availableTask.await() as Boolean
        state.isAvailable.value = available
        state.isActive.value = active
        // Set after both values so observers never see loaded with stale flags.
        state.isLoaded.value = true
      }
      5 -> {
        val database = this.extra as ConnectionHolder
        val connection = receiver as DbTransactor
        val tables = this.captured as Array<String>
        // Syncs the tracker only when no outer transaction is open.
        if(!connection.inTransaction()) {
          database.invalidationTracker.sync()
        }
        connection.withTransaction(TransactionType.IMMEDIATE, ClearTablesBlock(flag, tables, null))
        // Checkpoint, vacuum and refresh only once no transaction is open
        if(connection.inTransaction()) {
          // SQLite cannot VACUUM inside a transaction, so maintenance is skipped when nested.
          return Unit
        }
        connection.execSql("PRAGMA wal_checkpoint(FULL)")
        connection.execSql("VACUUM")
        val tracker = database.invalidationTracker
        tracker.impl.refreshAsync(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
      }
      9 -> {
        val item = this.captured as SettingsRepository
        val point = this.extra as MapPoint
        val repository = (this.source as SearchViewModel).repository
        if(flag)
          (repository as SearchController).add(point, item.id)
        else
          (repository as SearchController).remove(point, item.id)
      }
      10 -> {
        val animator = this.source as FloatAnimator
        animator.animateTo(if(flag) 1.0f else 0.0f, this.extra as TargetAnimationSpec)
        (this.captured as Function0<*>).invoke()
      }
      11 -> {
        val callback = this.extra as ResultCallback
        val result = ((this.captured as ProfileResult).repository as RepositoryResult).update(flag)
        callback.invoke(result)
      }
      else -> {
        // Any other kind; with a pending press, flag chooses TabRemoved or TabClosed, and the
        // press is cleared even with no emitter.
        val pressState = this.captured as MutableValue<PendingRequest?>
        val press = pressState.value
        if(press != null) {
          val emitter = this.source as Placeholder?
          val interaction = if(flag) TabRemoved(press) else TabClosed(press)
          if(emitter != null) {
            emitter.emit(interaction)
          }
          pressState.value = null
        }
      }
    }
    return Unit
  }
}
