/*
 * Room DAO for the client_event table: batch insert that replaces conflicting rows, and reads of
 * the oldest events first, up to a limit.
 */
package com.bridero.kint5.data.clientlog.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ClientEventDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(events: List<ClientEventEntity>)

    @Query("SELECT * FROM client_event ORDER BY recorded_at ASC LIMIT ?")
    suspend fun getOldest(limit: Int): List<ClientEventEntity>
}
