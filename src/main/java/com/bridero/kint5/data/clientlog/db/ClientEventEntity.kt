/*
 * Maps one client event to a Room row holding its payload, the payload's size, the time it was
 * recorded and its attempt count.
 */
package com.bridero.kint5.data.clientlog.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are unique by event_id, which is the primary key.
 */
@Entity(tableName = "client_event")
data class ClientEventEntity(
    @PrimaryKey @ColumnInfo(name = "event_id") val eventId: String,
    val payload: String,
    @ColumnInfo(name = "payload_size") val payloadSize: Int,
    @ColumnInfo(name = "recorded_at") val recordedAt: Long,
    @ColumnInfo(name = "attempt_count") val attemptCount: Int,
)
