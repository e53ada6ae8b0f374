/*
 * Holds the trip action sheet's state. Whether tripId is set decides both isEditing and which
 * title string resource the sheet uses.
 */
package unnamed

import androidx.annotation.StringRes

import com.bridero.kint5.R

import java.time.LocalDate

data class TripActionSheetUiState(
  val nickname: String? = null,
  @JvmField val tripId: String? = null,
  val start: LocalDate? = null,
  val end: LocalDate? = null
) {
  @get:StringRes
  val titleRes: Int get() = if (tripId != null) R.string.trip_edit_trip_sheet_title else R.string.trip_create_trip_sheet_title

  val isEditing: Boolean get() = tripId != null

  companion object
}
