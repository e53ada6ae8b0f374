/*
 * Exercises LocalDatabase's search-history, scrap and offline-ticket storage, and then the
 * ClientLogDatabase event DAO, under Robolectric with a plain Application. Several queries go
 * through performSuspending with action objects built from a DAO and an entity, or from values
 * alone, so their results come back as Any? and are cast or compared with counts. The first test
 * closes its database and clears LocalDatabase.INSTANCE at its end.
 */
package com.bridero.kint5.data.database

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.bridero.kint5.data.clientlog.db.ClientEventEntity
import com.bridero.kint5.data.clientlog.db.ClientLogDatabase
import androidx.room.util.performSuspending
import com.bridero.kint5.data.database.entity.OfflineTicketEntity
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
import unnamed.ActionDispatcher3Core
import unnamed.ActionLambda
import unnamed.ErrorActionCore
import unnamed.Formatter

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalDatabaseTest {

    /**
     * Only the ticket number and the two dates vary between tickets, so the equality check further
     * down compares the dates after they come back from the database.
     */
    private fun ticket(no: String, play: LocalDate?, end: LocalDate?) =
        OfflineTicketEntity("20240501", "1", no, "b", "g", "p", "s", "c", "pg", "1000", "", "", "", "", "", "", play, end)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun searchHistoryScrapsAndTicketsRoundTripThroughTheFirstCommitQueries() = runBlocking {
        val db = LocalDatabase.build(RuntimeEnvironment.getApplication())
        // Reads pass isReadOnly true and no transaction, while writes run read-write inside a
        // transaction.
        suspend fun run(readOnly: Boolean, block: (Any?) -> Any?): Any? = performSuspending(db, readOnly, !readOnly, block)
        val history = db.getSearchHistoryDao()
        // "old" is written twice, first at 1_000 and then at 500; the second write is the one that
        // remains, even though its time is the earlier one.
        for ((query, time) in listOf("old" to 1_000L, "new" to 2_000L, "old" to 500L)) {
            run(false, ActionLambda(24, history, SearchHistoryEntity("r1", query, Date(time))))
        }
        // Same (region, query) key: replaced, not added; newest first.
        val recent = run(true, ActionDispatcher3Core(5)) as List<SearchHistoryEntity>
        assertEquals(listOf("new" to Date(2_000), "old" to Date(500)), recent.map { it.query to it.createdAt })
        assertEquals(1, run(false, ErrorActionCore("old", 18)))
        assertEquals(1, run(false, ActionDispatcher3Core(4)))

        val scraps = db.getScrapDao()
        // Two scraps are inserted and one is deleted by its id, so only the other one still
        // exists.
        scraps.insertAll(listOf(ScrapEntity("poi-1", LocalDate.of(2024, 5, 1), LocalDate.of(2024, 5, 2)), ScrapEntity("poi-2", LocalDate.of(2024, 5, 1), LocalDate.of(2024, 5, 1))))
        scraps.delete("poi-1")
        assertFalse(scraps.exists("poi-1"))
        assertTrue(scraps.exists("poi-2"))

        val tickets = db.getOfflineTicketDao()
        // On 2024-05-10, t1 plays that day with no end date, t2 runs from the 9th to the 11th, and
        // t3 ended on the 8th; the query for "20240510" returns t1 and t2.
        val day = LocalDate.of(2024, 5, 10)
        listOf(ticket("t1", day, null), ticket("t2", day.minusDays(1), day.plusDays(1)), ticket("t3", day.minusDays(3), day.minusDays(2)))
            .forEach { run(false, ActionLambda(7, tickets, it)) }
        val onDay = run(true, ErrorActionCore("20240510", 13)) as List<OfflineTicketEntity>
        assertEquals(setOf("t1", "t2"), onDay.map { it.ticketNo }.toSet())
        assertEquals(ticket("t2", day.minusDays(1), day.plusDays(1)), onDay.first { it.ticketNo == "t2" })
        // Expired before the day: t3 only; one ticket by its number: t1 only.
        assertEquals(1, run(false, ErrorActionCore("20240510", 12)))
        assertEquals(1, run(false, ErrorActionCore("t1", 14)))
        assertEquals(1, run(false, Formatter(22)))
        db.close()
        LocalDatabase.INSTANCE = null
    }

    @Test
    fun clientLogDatabaseStoresAndReadsEvents() = runBlocking {
        val db = Room.databaseBuilder(
            RuntimeEnvironment.getApplication(), ClientLogDatabase::class.java, "client-log.db"
        ).build()
        val dao = db.clientEventDao()
        // a is inserted second, yet getOldest(1) returns only a, so the order is not insertion
        // order.
        dao.insert(listOf(ClientEventEntity("b", "{}", 2, 20L, 0), ClientEventEntity("a", "{\"x\":1}", 7, 10L, 1)))
        val oldest = dao.getOldest(1)
        assertEquals(listOf(ClientEventEntity("a", "{\"x\":1}", 7, 10L, 1)), oldest)
        db.close()
    }
}
