/*
 * Declares the Room database over the search history, scrap and offline ticket tables and shares
 * one instance of it. Callers go through build, which creates the database once under a lock,
 * registers both manual migrations and stores the result in INSTANCE. Later calls get that same
 * instance back, and the DAOs come from the abstract getters that the implementation class fills
 * in.
 */
package com.bridero.kint5.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import com.bridero.kint5.data.database.entity.OfflineTicketEntity
import com.bridero.kint5.data.database.entity.ScrapEntity
import com.bridero.kint5.data.database.entity.SearchHistoryEntity
import unnamed.Migrations
import unnamed.OfflineTicketConverters
import unnamed.OfflineTicketDao
import unnamed.ScrapConverters
import unnamed.ScrapDao
import unnamed.SearchHistoryDao
import unnamed.SerializerHolder

/**
 * Room checks this version against the one in the file; raising it needs a matching migration in
 * ALL_MIGRATIONS, or opening throws.
 */
@Database(
    entities = [
        SearchHistoryEntity::class,
        ScrapEntity::class,
        OfflineTicketEntity::class,
    ],
    version = 2,
)
@TypeConverters(
    SerializerHolder::class,
    ScrapConverters::class,
    OfflineTicketConverters::class,
)
abstract class LocalDatabase : RoomDatabase() {

    abstract fun getSearchHistoryDao(): SearchHistoryDao

    abstract fun getScrapDao(): ScrapDao

    abstract fun getOfflineTicketDao(): OfflineTicketDao

    companion object {
        private const val DATABASE_NAME = "triple-global.db"

        @JvmField
        @Volatile
        var INSTANCE: LocalDatabase? = null

        @JvmField
        val ALL_MIGRATIONS: Array<Migration> = arrayOf(Migrations.FIRST_MIGRATION, Migrations.SECOND_MIGRATION)

        /**
         * The unlocked read returns fast once INSTANCE is set, and the second read inside
         * synchronized stops two threads that both saw null from building two databases.
         */
        fun build(context: Context): LocalDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: run {
                // Passing applicationContext keeps the long-lived singleton from holding on to an
                // Activity.
                Room.databaseBuilder(
                    context = context.applicationContext,
                    klass = LocalDatabase::class.java,
                    name = DATABASE_NAME,
                )
                    .addMigrations(*ALL_MIGRATIONS)
                    .build().also {
                        INSTANCE = it
                    }
            }

        }
    }
}
