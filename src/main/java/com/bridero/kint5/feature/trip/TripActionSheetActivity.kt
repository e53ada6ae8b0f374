/*
 * Runs a trip action bottom sheet that either works on an existing trip given by the trip_id extra
 * or creates a new trip from a picked date range. Without a trip id, the first onCreate opens the
 * date range picker at once. The picker's result comes back through resultLauncher, which stores
 * the dates in the view model's UI state. When isCreatingTrip holds, it also builds a TripRequest
 * and launches createTrip in the view model's scope while isLoading is true. The success callback
 * returns the trip id, the dates and entered_from_empty_trip with RESULT_OK, then finishes. View
 * model events reopen the picker, open the trip schedule, or finish with or without a result.
 */
package com.bridero.kint5.feature.trip

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bridero.kint5.R
import com.bridero.kint5.model.request.TripRequest
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker2
import unnamed.ComponentActivityBase
import unnamed.ComposableContent
import unnamed.ComposeHelpers3
import unnamed.ComposeHost
import unnamed.IntentNavigator
import unnamed.LocationConfig
import unnamed.SessionStore
import unnamed.TripActionSheetUiState
import unnamed.TripEditor
import unnamed.TripSheetContent
import unnamed.TripSheetEvent
import unnamed.TripSheetActionLambda
import unnamed.TripState
import unnamed.UserInteraction
import unnamed.hasExtraValue
import unnamed.readStringExtra

/**
 * Trip action bottom sheet activity
 */
class TripActionSheetActivity : ComponentActivityBase(12) {

    val viewModel: TripEditor by viewModels()

    val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /** The sheet's own events (a trip created: ActionSheetEffectLambda 2), as the search screens hold theirs. */
    val eventFlow = LocationConfig(0)

    /**
     * Registered as a field initializer, so registration happens before the activity starts, which
     * the Activity Result API requires. Both picker launches in onCreate deliver their results
     * here.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val startDate =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later the typed getter is used. Older versions use the untyped
                // getter with a safe cast, so a value that is not a LocalDate becomes null.
                result.data?.getSerializableExtra("start_date", LocalDate::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.data?.getSerializableExtra("start_date") as? LocalDate
            }
        val endDate =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getSerializableExtra("end_date", LocalDate::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.data?.getSerializableExtra("end_date") as? LocalDate
            }
        // Both dates are required; if either is missing, nothing is updated. If the picker was
        // cancelled while creating a trip, the sheet finishes because there is no date range to
        // create from.
        if (startDate != null && endDate != null) {
            // Keeps the nickname and tripId, and replaces only the two dates.
            viewModel.mutableUiState.update { state ->
                TripActionSheetUiState(state.nickname, state.tripId, startDate, endDate)
            }

            if (isCreatingTrip()) {
                val enteredFromEmptyTrip = intent.getBooleanExtra("entered_from_empty_trip", false)
                // Create new trip with the date range
                val tripNameFormat =
                    getString(
                        R.string.format_create_trip_name,
                        viewModel.uiStateFlow.value
                            .nickname ?: "",
                    )
                // The trip name is R.string.format_create_trip_name filled with the current
                // nickname, or with an empty string when the nickname is null.
                val request =
                    TripRequest.fromDates(
                        tripNameFormat,
                        startDate,
                        endDate,
                    )
                val editor = viewModel
                val onTripCreated: (String) -> Unit = { tripId ->
                    setResult(
                        RESULT_OK,
                        Intent()
                            .putExtra("trip_id", tripId)
                            .putExtra("start_date", startDate)
                            .putExtra("end_date", endDate)
                            .putExtra("entered_from_empty_trip", enteredFromEmptyTrip),
                    )
                    finish()
                }
                // Launched in the view model's scope, with a handler that passes any thrown error
                // to handleError instead of letting it escape the coroutine.
                val job = editor.viewModelScope.launch(
                    CoroutineExceptionHandler { _, throwable -> editor.handleError(throwable) },
                ) {
                    editor.createTrip(request, onTripCreated, TripSheetActionLambda(this@TripActionSheetActivity, startDate, endDate, enteredFromEmptyTrip))
                }
                editor.isLoading.value = true
                // invokeOnCompletion runs after success, failure or cancellation, so the loading
                // flag is cleared in every case.
                job.invokeOnCompletion { editor.isLoading.value = false }
            }
        } else if (result.resultCode == RESULT_CANCELED && isCreatingTrip()) {
            // User cancelled date range picker
            finish()
        }
    }

    val userInteraction: UserInteraction by lazy {
        // Lazy, so analytics is read only on first access, after it has been assigned. The screen
        // type is captured at that moment.
        ComposeHelpers3.wrapWithStyle(analytics, viewModel.screenTypeState.value)
    }

    lateinit var analytics: AnalyticsTracker2

    lateinit var tripState: TripState

    lateinit var navigator: IntentNavigator

    lateinit var sessionStore: SessionStore

    /**
     * True when no trip id is given but the intent carries something to add to a new trip.
     */
    fun isCreatingTrip(): Boolean {
        // A non-empty trip_id always means an existing trip. For example, trip_id "" with poi_id
        // present passes this check, and the result is true.
        if (!intent.readStringExtra("trip_id").isNullOrEmpty()) {
            return false
        }
        return intent.hasExtraValue("poi_id") ||
            intent.hasExtraValue("festa_id") ||
            intent.hasExtraValue("google_place_id") ||
            intent.hasExtraValue("items") ||
            intent.hasExtraValue("tna_order_id")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val referrer = intent.readStringExtra("referrer") ?: ""
        ComposeHost.setContent(this, ComposableContent(-1707395125, TripSheetContent(this, referrer, 0), true))

        // Without a trip id, start by picking the date range
        if (savedInstanceState == null && intent.readStringExtra("trip_id").isNullOrEmpty()) {
            // The savedInstanceState check keeps the picker from reopening when the activity is
            // recreated.
            navigator.openTripDateRangePicker(resultLauncher, null, null)
        }

        // Handle events from ViewModel (one-time events)
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is TripSheetEvent.NavigateToDateRangePicker -> {
                        // Reopens the picker with the event's dates; its result goes through the
                        // same resultLauncher flow.
                        navigator.openTripDateRangePicker(
                            launcher = resultLauncher,
                            startAt = event.initialStartDate,
                            endAt = event.initialEndDate,
                        )
                    }
                    is TripSheetEvent.NavigateToTripMapWithScrollToDay -> {
                        val resultIntent =
                            Intent().apply {
                                putExtra("scrollToDay", true)
                                putExtra("dayNumber", event.dayNumber)
                            }
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                    is TripSheetEvent.NavigateToPlaces -> {
                        // Opens the schedule for trip_id, or for an empty string when it is
                        // absent; the sheet stays open.
                        navigator.openTripSchedule(
                            tripId = intent.readStringExtra("trip_id") ?: "",
                        )
                    }
                    is TripSheetEvent.DismissWithSuccess -> {
                        finish()
                    }
                    is TripSheetEvent.DismissBack -> {
                        when (event.target) {
                            // Asks the caller to reopen its date range picker. The other two
                            // targets finish without calling setResult, so the caller gets
                            // RESULT_CANCELED.
                            TripSheetEvent.DismissBack.BackDestination.CALENDAR_MAP -> {
                                val resultIntent =
                                    Intent().apply {
                                        putExtra("openDateRangePicker", true)
                                        putExtra("fromEmptyTrip", true)
                                    }
                                setResult(RESULT_OK, resultIntent)
                                finish()
                            }
                            TripSheetEvent.DismissBack.BackDestination.MAP_SHOWING_ITEMS -> {
                                finish()
                            }
                            TripSheetEvent.DismissBack.BackDestination.CANCEL -> {
                                finish()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    companion object
}
