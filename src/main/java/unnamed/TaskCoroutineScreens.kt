package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector

// Moved out of TaskCoroutine.kt (R8-merged; kind 1, an analytics update, and the others, a timed navigation finish of
// a library's scroll, stay there, out of the build): the class with kind 0, the search genre observation. Its names
// exist nowhere in src/main/java (kept-out files included) and no file starts kind 0: written below from its lines.

/**
 * kind selects the branch: 0 updates the genre handler and follows its picked genre. The fields are cast for that
 * branch, so a mismatched field throws.
 */
class TaskCoroutine(
    val target: Any?,
    val context: Any?,
    val extra: Any?,
    val kind: Int,
) {

    suspend fun run(): Any {
        val i = kind
        if (i == 0) {
            val handler = target as SearchGenreHandler
            val genre = extra as GenreCategory
            handler.update(context)
            SnapshotObservers.observe(
                GenreHandlerReader(handler, 4),
                GenreCategoryCollector(genre, handler, null, 6),
            )
        } else {
            throw IllegalStateException("TaskCoroutine kind $kind is not in the build")
        }
        return Unit
    }
}

/** A search screen's genre picker (TaskCoroutine 0): updated with a genre's id, which it holds as snapshot state. */
class SearchGenreHandler {
    @JvmField val picked = mutableStateOf<Any?>(null)

    fun update(context: Any?) {
        picked.value = context
    }
}

/** A genre: its id, and whether it is the one picked. */
class GenreCategory(@JvmField val id: String) {
    @JvmField val selected = mutableStateOf(false)
}

/** Reads the handler's picked genre (kind 4), for a snapshot flow. */
class GenreHandlerReader(private val handler: SearchGenreHandler, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = handler.picked.value
}

/** Marks [genre] selected while it is the handler's picked one (kind 6). */
@Suppress("UNUSED_PARAMETER")
class GenreCategoryCollector(private val genre: GenreCategory, private val handler: SearchGenreHandler, completion: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        genre.selected.value = value == genre.id
    }
}

/** Compose's snapshotFlow(reader) collected by [collector] (TaskCoroutine 0's StateObserver.observe: StateObserver is FeatureStore's observer here). */
object SnapshotObservers {
    suspend fun observe(reader: () -> Any?, collector: FlowCollector<Any?>) = snapshotFlow(reader).collect(collector)
}
