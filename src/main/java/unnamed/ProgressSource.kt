package unnamed

import com.bridero.kint5.data.database.entity.ScrapEntity
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Whether a content is scrapped, from the local scrap table. The lowered list loaders call
 * fetch(key, continuation) with their own continuation.
 */
class ScrapIdStore(val scrapDao: ScrapDao) {
    suspend fun isScrapped(id: String): Boolean = scrapDao.exists(id)

    fun fetch(key: String, continuation: Continuation<Any?>): Any? =
        (suspend { isScrapped(key) }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun save(id: String) {
        val today = LocalDate.now()
        scrapDao.insert(ScrapEntity(id, today, today))
    }

    suspend fun saveAll(ids: List<String>) {
        val today = LocalDate.now()
        scrapDao.insertAll(ids.map { ScrapEntity(it, today, today) })
    }

    suspend fun delete(id: String) = scrapDao.delete(id)
}

/**
 * The scrap repository (ComponentProvider case 57): scrapping and unscrapping a content on the server, kept in
 * the local scrap table the lists read (store), with each scrap counted in the user engagement store.
 * sync() refills the table from the server (ScrapSyncRecoveryWorker).
 */
class ProgressSource(
    val dispatcher: CoroutineDispatcher,
    val progressHandler: ProgressHandler,
    val scrapSource: ScrapSource,
    val appStateStore: AppStateStore,
    val preferenceSource: LocationConfig,
) {
    val store = ScrapIdStore(progressHandler.scrapDao)

    suspend fun add(type: SearchType, contentId: String) = withContext(dispatcher) {
        scrapSource.add(type, contentId)
        store.save(contentId)
        appStateStore.store.update(MultiStepSuspendLambda(2, 16, null))
        Unit
    }

    suspend fun remove(type: SearchType, contentId: String) = withContext(dispatcher) {
        scrapSource.remove(type, contentId)
        store.delete(contentId)
    }

    suspend fun sync() = withContext(dispatcher) {
        store.saveAll(scrapSource.getScrapIds())
    }
}

/** The scrap repository under the name most of its readers give it. */
typealias SearchController = ProgressSource
