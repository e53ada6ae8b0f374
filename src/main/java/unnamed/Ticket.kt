/*
 * Plain record of one ticket's goods and place details; either play date may be null.
 */
package unnamed

import java.time.LocalDate

data class Ticket(
    val goodsKey: String,
    val goodsCode: String,
    val goodsName: String,
    val thumbnail: String,
    val placeCode: String,
    val placeName: String,
    val playStartDate: LocalDate?,
    val playEndDate: LocalDate?
)
