/*
 * Bundles up to three captured values and a kind number into one no-argument callback. invoke
 * casts first, second and third to the types that kind needs and runs its action. The kinds report
 * a date range, launch coroutine blocks for settings or a clipboard copy, toggle terminal
 * selection editing, regroup and select date entries, and record work progress in the WorkManager
 * database.
 */
package unnamed

import android.content.ClipData
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkSpec
import com.bridero.kint5.model.request.TripRequest
import java.time.LocalDate
import java.util.UUID

/**
 * Runs one of several captured actions, selected by [kind].
 */
class DispatchingLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * Stores scope first and url second, the order in which kind 6 reads them.
     */
    constructor(url: String, scope: TaskScope, clipboard: ClipboardAccess) : this(scope, url, clipboard, 6)

    /**
     * onPaste goes into second and onCopy into third, and kind 3 casts them back under the same
     * names.
     */
    constructor(
        selectionManager: TerminalComposerSelection2,
        onCopy: (String) -> Unit,
        onPaste: (String) -> Unit,
    ) : this(selectionManager, onPaste, onCopy, 3)

    /**
     * The final branch, taken for any kind not listed, returns null; all the other branches return
     * Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Kind 0 (the trip sheet's done on an edited trip) was moved to DispatchingLambda2Screens.kt.
            1 -> {
                val onRangeSelected = first as (LocalDate?, LocalDate?) -> Unit
                val s = second as LocalDate?
                val e = third as LocalDate?
                onRangeSelected(s, e)
            }
            2 -> {
                val scope = first as TaskScope
                val settings = second as SettingsHost
                val sheetHost = third as MapRequest
                CoroutineLauncher.launchInScope(scope, IwBlock(settings, sheetHost, null, 1))
            }
            3 -> {
                val selectionManager = first as TerminalComposerSelection2
                val onCopy = third as (String) -> Unit
                val onPaste = second as (String) -> Unit
                // The flag is flipped before it is tested, so switching to editable copies the
                // selected text and switching back pastes it.
                selectionManager.isEditable = !selectionManager.isEditable
                if (selectionManager.isEditable) {
                    onCopy(selectionManager.selectedText())
                } else {
                    onPaste(selectionManager.selectedText())
                }
            }
            4 -> {
                val viewModel = first as DateListViewModel
                val totalItemsCountState = second as MutableValueHolder<Int?>
                val callback = third as (Int) -> Unit
                val entries = viewModel.entries
                val grouper = viewModel.grouper
                val value = entries.value as List<*>
                // Entries are regrouped by date from their current list. Any stored total is
                // passed to callback once and then cleared, so a later run with no new total calls
                // nothing.
                entries.updateState(null, grouper.groupByDate(value, false))
                val pos = totalItemsCountState.value
                pos?.let { callback(it) }
                totalItemsCountState.value = null
            }
            5 -> {
                val itemsState = first as MutableValueHolder<List<DateEntry>>
                val positionState = second as MutableValueHolder<MessageParams2?>
                val onDateSelected = third as (MessageParams) -> Unit
                // Only the first entry whose date equals the stored position's date is reported,
                // and no match means no callback.
                val findPos = itemsState.value.find { it.params.date == positionState.value?.date }
                findPos?.let { onDateSelected(it.params) }
            }
            6 -> {
                val url = second as String?
                val scope = first as TaskScope
                val clipboard = third as ClipboardAccess
                val clip = ClipData.newPlainText("url", url)
                CoroutineBuilders.launch(scope, null, null, OffsetMathBlock(clipboard, clip, null, 9), 3)
            }
            else -> {
                val updater = first as ProgressUpdater
                val id = second as UUID
                val data = third as WorkData
                val idString = id.toString()
                val logger = WorkLogger.get()
                val tag = ProgressUpdater.TAG
                logger.debug(tag, "Updating progress for $id ($data)")
                val database: WorkDatabase = updater.workDatabase
                // Reading the spec and writing progress share one transaction, and progress is
                // written only while the spec is RUNNING. A missing spec throws, and the error is
                // logged and rethrown; because setTransactionSuccessful is skipped, endTransaction
                // in finally rolls the transaction back.
                database.beginTransaction()
                try {
                    val spec: WorkSpec = (database.workSpecDao() as WorkSpecStore).getWorkSpec(idString)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    if (spec.state == WorkState.RUNNING) {
                        val progress = WorkProgress(idString, data)
                        val progressStore = database.workProgressDao() as ProgressStore
                        DatabaseCalls.performBlocking(progressStore.database, false, true, StoreAction(15, progressStore, progress))
                    } else {
                        WorkLogger.get().warning(
                            tag,
                            "Ignoring setProgressAsync(...). WorkSpec ($idString) is not in a RUNNING state."
                        )
                    }
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    WorkLogger.get().error(tag, "Error updating Worker progress", e)
                    throw e
                } finally {
                    database.endTransaction()
                }
                return null
            }
        }
        return Unit
    }
}
