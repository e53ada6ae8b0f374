/*
 * Room entity for a scrap row keyed by id, with created and updated dates stored as TEXT via a
 * converter.
 */
package com.bridero.kint5.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

@Entity("scrap")
data class ScrapEntity(
    @PrimaryKey
    val id: String,

    @ColumnInfo(name = "createdAt")
    val createdAt: LocalDate,

    @ColumnInfo(name = "updatedAt")
    val updatedAt: LocalDate,
)
