/*
 * Maintains a flat itinerary list grouped by date. addItemToDay builds an entry from one schedule
 * result, inserts it after its day's last entry and passes the list to groupByDate. groupByDate
 * rebuilds each date's block, renumbers items, resets item statuses between neighbours and then
 * places the optional footer and end blocks. Both functions return null after
 * AssertionHelpers.fail on an unhandled type.
 */
package unnamed

fun addItemToDay(
    list: List<DatedEntry>,
    result: ScheduleUpdateResult,
    trip: Trip,
    includeRangeBlocks: Boolean
): List<DatedEntry>? {
    // A day missing from the trip, or one without a date, returns the input list unchanged, not
    // null.
    val targetDay = trip.days.firstOrNull { it.day == result.schedule.day } ?: return list
    val targetDate = targetDay.date ?: return list
    val mutableItinList = list.toMutableList()
    // lastIdx is -1 when the date has no entries, which puts the new item at index 0; entries at 4
    // and 5 put it at 6.
    val lastIdx = mutableItinList.indexOfLast { it.date == targetDate }
    val heterogeneousItems = mutableItinList.filter { it.date == targetDate }
    val dayIdx = lastIdx + 1
    // countInDay counts every entry of that date, headers included: a header plus two items gives
    // index 2 and count 3, which groupByDate later renumbers.
    val countInDay = heterogeneousItems.size
    val newItem = when (result) {
        is AddPoiScheduleResult -> ItemUiModel.Companion.fromScheduleRespData(
            targetDate,
            index = countInDay - 1,
            scheduleRespData = result.schedule,
            countInDay = countInDay,
            result.poi,
            saved = true
        )

        is AddFestaScheduleResult -> ItineraryItem(
            targetDate,
            result.schedule.id,
            countInDay - 1,
            result.festa.name,
            result.festa.address,
            result.festa.period(),
            result.festa.image?.url() ?: "",
            countInDay,
            result.festa.id,
            ScheduleType.FESTA,
            result.festa.location,
            true,
            false,
            result.festa.category,
            DefaultItemState
        )

        is GooglePlaceResult -> ItineraryItem(
            targetDate,
            result.schedule.id,
            countInDay - 1,
            result.place.name,
            result.place.address,
            null,
            result.place.photos.firstOrNull() ?: "",
            countInDay,
            result.place.id,
            ScheduleType.GOOGLE_PLACE,
            result.place.location,
            true,
            result.place.businessStatus == BusinessStatus.CLOSED_PERMANENTLY,
            null,
            DefaultItemState
        )

        is MemoResult -> MemoItem(
            targetDate,
            result.schedule.id,
            countInDay - 1,
            result.memo
        )

        is ReservationResult -> SensitiveFieldDetector.Companion.fromReservationRespData(
            date = targetDate,
            index = countInDay - 1,
            scheduleRespData = result.schedule,
            reservationRespData = result.reservation
        )

        else -> run {
            // Any other result type ends the call with null.
            AssertionHelpers.fail()
            return null
        }
    }
    mutableItinList.add(dayIdx, newItem)
    return mutableItinList.groupByDate(
        includeRangeBlocks
    )
}

/**
 * Dates keep their first-appearance order; for each date, only the first DayHeaderUiModel and then
 * the ItemUiModel entries are copied into the result.
 */
fun List<DatedEntry>.groupByDate(
    includeRangeBlocks: Boolean
): ArrayList<DatedEntry>? {
    val mutableItinList = ArrayList<DatedEntry>()
    groupBy { it.date }.forEach { (date, list) ->
        list.firstNotNullOfOrNull { it as? DayHeaderUiModel }
            ?.let { headerItem ->
                mutableItinList.add(headerItem)
            }
        val items = list.filterIsInstance<ItemUiModel>()
        // ItineraryItem 끼리의 순번
        var scheduleCount = 0
        mutableItinList.addAll(
            items
                .mapIndexed { idx, item ->
                    when (item) {
                        is ItineraryItem -> {
                            // Memos and blanks are skipped when looking for the next itinerary
                            // item, which is null for a date's last one.
                            val nextItem = items.drop(idx + 1)
                                .firstOrNull { it is ItineraryItem } as? ItineraryItem
                            val countChanged = MyPageHelpers.isDifferentItem(
                                item,
                                nextItem
                            )
                            // index counts every item of the date, but count counts only itinerary
                            // items: itinerary, memo, itinerary get indexes 0, 1, 2 and counts 1
                            // and 2.
                            scheduleCount++
                            item.copy(
                                date = item.date,
                                index = idx,
                                count = scheduleCount,
                                countChanged = countChanged
                            ).apply {
                                extra = item.extra
                                // 다음 일정과 비교해 상태를 Idle 로 초기화할지 결정
                                val resetStatus = if (nextItem != null) {
                                    val currentStatus = item.status()
                                    if (currentStatus !is ResultState.Content) {
                                        MyPageHelpers.isDifferentItem(
                                            item,
                                            nextItem
                                        )
                                    } else {
                                        currentStatus.content.id != nextItem.contentId
                                    }
                                } else {
                                    false
                                }
                                statusState.value =
                                    if (resetStatus) ResultState.Idle else item.status()
                            }
                        }

                        is MemoItem, is BlankUiModel -> {
                            item.withIndex(
                                idx
                            )
                                .apply {
                                    extra = item.extra
                                }
                        }

                        else -> {
                            AssertionHelpers.fail()
                            // This return is non-local, so groupByDate itself returns null.
                            return null
                        }
                    }
                }
        )
    }
    // 빈 아이템 생성 여부에 따른 로직
    firstNotNullOfOrNull { (it as? FooterEntry) }?.let { footerItem ->
        if (mutableItinList.any { it is ItineraryItem }.not()) {
            // The input's first footer goes right after the last blank, but only when no itinerary
            // item remains and a blank exists.
            mutableItinList.indexOfLast { it is BlankUiModel }
                .takeIf { it > -1 }
                ?.let { lastBlank ->
                    mutableItinList.add(lastBlank + 1, footerItem)
                }
        }
    }

    // 예약 date block 표시 여부
    if (includeRangeBlocks) find {
        it is EndEntry
    }?.let {
        // The end block follows the last itinerary item that has a reservation and is omitted when
        // no item has one.
        val indexOfLastReservation = mutableItinList.indexOfLast {
            it is ItineraryItem && it.reservation != null
        }
        if (indexOfLastReservation > -1) {
            mutableItinList.add(
                indexOfLastReservation + 1,
                it as EndEntry
            )
        }
    }
    return mutableItinList
}
