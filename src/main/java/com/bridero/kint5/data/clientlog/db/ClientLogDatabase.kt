/*
 * Declares the Room database at schema version 1 with the client_event table as its only table,
 * and hands out that table's DAO through clientEventDao.
 */
package com.bridero.kint5.data.clientlog.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ClientEventEntity::class], version = 1, exportSchema = false)
abstract class ClientLogDatabase : RoomDatabase() {
    abstract fun clientEventDao(): ClientEventDao

    companion object {
        private const val DATABASE_NAME = "client-log.db"
    }
}
