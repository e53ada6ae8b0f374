/*
 * Holds one offline ticket's fields as nullable strings, filled either directly or from a
 * string-keyed map. The map keys are capitalized forms of the property names, with differences
 * such as "Bdate" for bDate and "BirthDay" for birthday.
 */
package unnamed

data class OfflineTicketPayload(
    val bDate: String?,
    val bDateSeq: String?,
    val ticketNo: String?,
    val ticketBarcodeNo: String?,
    val inParkTicketNo: String?,
    val goodsName: String?,
    val placeName: String?,
    val playDate: String?,
    val playDateTime: String?,
    val playDateWeek: String?,
    val playDateArray: String?,
    val playDateTimeArray: String?,
    val playDateWeekArray: String?,
    val endDate: String?,
    val seatNo: String?,
    val custName: String?,
    val priceGradeName: String?,
    val salesPrice: String?,
    val birthday: String?
){
    /**
     * Each value is read with a safe cast, so a missing key, a null, or a non-String value becomes
     * null rather than throwing. For example, SalesPrice stored as the number 5000 yields
     * salesPrice = null. Keys not listed are ignored.
     */
    constructor(map: LinkedHashMap<String, Any?>) : this(
        bDate = map["Bdate"] as? String,
        bDateSeq = (map["BdateSeq"]) as? String,
        ticketNo = (map["TicketNo"]) as? String,
        ticketBarcodeNo = (map["TicketBarcodeNo"]) as? String,
        inParkTicketNo = (map["InParkTicketNo"]) as? String,
        goodsName = (map["GoodsName"]) as? String,
        placeName = (map["PlaceName"]) as? String,
        playDate = (map["PlayDate"]) as? String,
        playDateTime = (map["PlayDateTime"]) as? String,
        playDateWeek = (map["PlayDateWeek"]) as? String,
        playDateArray = (map["PlayDateArray"]) as? String,
        playDateTimeArray = (map["PlayDateTimeArray"]) as? String,
        playDateWeekArray = (map["PlayDateWeekArray"]) as? String,
        endDate = (map["EndDate"]) as? String,
        seatNo = (map["SeatNo"]) as? String,
        custName = (map["CustName"]) as? String,
        priceGradeName = (map["PriceGradeName"]) as? String,
        salesPrice = (map["SalesPrice"]) as? String,
        birthday = (map["BirthDay"]) as? String
    )

}
