package com.bridero.kint5.data.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.bridero.kint5.data.clientlog.db.ClientEventEntity
import com.bridero.kint5.data.clientlog.db.ClientLogDatabase
import com.bridero.kint5.data.database.entity.ScrapEntity
import com.bridero.kint5.data.database.entity.SearchHistoryEntity
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalDatabaseTest {

    @Test
    fun localDatabaseStoresAndReadsThroughItsDaos() = runBlocking {
        val db = LocalDatabase.build(RuntimeEnvironment.getApplication())
        val history = db.getSearchHistoryDao()
        history.insert(SearchHistoryEntity("r1", "old", Date(1_000)))
        history.insert(SearchHistoryEntity("r1", "new", Date(2_000)))
        // Same (region, query) key: replaced, not added.
        history.insert(SearchHistoryEntity("r1", "old", Date(500)))
        assertEquals(listOf("new", "old"), history.getRecent(5).map { it.query })
        assertEquals(Date(500), history.getRecent(5)[1].createdAt)

        val scraps = db.getScrapDao()
        scraps.insert(ScrapEntity("poi-1", LocalDate.of(2024, 5, 1), LocalDate.of(2024, 5, 2)))
        assertTrue(scraps.exists("poi-1"))
        scraps.delete("poi-1")
        assertFalse(scraps.exists("poi-1"))
        db.close()
        LocalDatabase.INSTANCE = null
    }

    @Test
    fun clientLogDatabaseStoresAndReadsEvents() = runBlocking {
        val db = Room.databaseBuilder(
            RuntimeEnvironment.getApplication(), ClientLogDatabase::class.java, "client-log.db"
        ).build()
        val dao = db.clientEventDao()
        dao.insert(listOf(ClientEventEntity("b", "{}", 2, 20L, 0), ClientEventEntity("a", "{\"x\":1}", 7, 10L, 1)))
        val oldest = dao.getOldest(1)
        assertEquals(listOf(ClientEventEntity("a", "{\"x\":1}", 7, 10L, 1)), oldest)
        db.close()
    }
}
