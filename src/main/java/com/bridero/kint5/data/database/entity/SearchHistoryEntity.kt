/*
 * Room entity for a search history row. Region and query together form its key, and the Date in
 * createdAt is stored as INTEGER.
 */
package com.bridero.kint5.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date

@Entity(
    tableName = "searchHistory",
    primaryKeys = ["region", "query"],
)
data class SearchHistoryEntity(
    @ColumnInfo(name = "region")
    val regionId: String,

    @ColumnInfo(name = "query")
    val query: String,

    @ColumnInfo(name = "createdAt")
    val createdAt: Date,
)
