/*
 * Room entity for one stored ticket, kept in the offlineTicket table so it can be read back
 * without a network call.
 */
package com.bridero.kint5.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.time.LocalDate

/**
 * No single field is unique on its own; a row is identified by b_date, b_date_seq and ticket_no
 * together.
 */
@Entity(
    tableName = "offlineTicket",
    primaryKeys = ["b_date", "b_date_seq", "ticket_no"],
)
/**
 * The explicit snake_case column names must match the columns that LocalDatabase_Impl creates and
 * validates. Most fields are plain strings, while playDate and endDate are nullable LocalDate
 * values stored as TEXT through a type converter.
 */
data class OfflineTicketEntity(
    @ColumnInfo(name = "b_date")
    val bDate: String,

    @ColumnInfo(name = "b_date_seq")
    val bDateSeq: String,

    @ColumnInfo(name = "ticket_no")
    val ticketNo: String,

    @ColumnInfo(name = "ticket_barcode_no")
    val ticketBarcodeNo: String,

    @ColumnInfo(name = "goods_name")
    val goodsName: String,

    @ColumnInfo(name = "place_name")
    val placeName: String,

    @ColumnInfo(name = "seat_no")
    val seatNo: String,

    @ColumnInfo(name = "customer_name")
    val customerName: String,

    @ColumnInfo(name = "price_grade_name")
    val priceGradeName: String,

    @ColumnInfo(name = "sales_price")
    val salesPrice: String,

    @ColumnInfo(name = "birthday")
    val birthday: String,

    @ColumnInfo(name = "play_date_time")
    val playDateTime: String,

    @ColumnInfo(name = "play_date_week")
    val playDateWeek: String,

    @ColumnInfo(name = "play_date_array")
    val playDateArray: String,

    @ColumnInfo(name = "play_date_time_array")
    val playDateTimeArray: String,

    @ColumnInfo(name = "play_date_week_array")
    val playDateWeekArray: String,

    @ColumnInfo(name = "play_date")
    val playDate: LocalDate?,

    @ColumnInfo(name = "end_date")
    val endDate: LocalDate?,
)
