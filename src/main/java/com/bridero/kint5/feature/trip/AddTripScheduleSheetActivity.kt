/*
 * Shows a bottom sheet for choosing trip schedule inputs and returns the choice to the caller as
 * an activity result. onCreate reads the first id extra that is present and a referrer from the
 * launching intent, passes them to the sheet content, then collects the view model's events. Each
 * selection event puts its value into a result Intent, sets RESULT_OK and finishes. A dismiss
 * event closes the sheet only when it is not marked required.
 */
package com.bridero.kint5.feature.trip

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AddTripScheduleSheetContent
import unnamed.AddTripScheduleSheetNavigator
import unnamed.AddTripScheduleUiAction
import unnamed.AddTripScheduleViewModel
import unnamed.ComponentActivityBase
import unnamed.ComposableContent
import unnamed.ComposeHost
import unnamed.HasUserInteraction
import unnamed.IntentNavigator
import unnamed.UserInteraction
import unnamed.readStringExtra

/**
 * Add trip schedule bottom sheet activity
 */
class AddTripScheduleSheetActivity : ComponentActivityBase(1), HasUserInteraction {

    val viewModel: AddTripScheduleViewModel by viewModels()

    override lateinit var userInteraction: UserInteraction

    lateinit var navigator: IntentNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras are tried in the order poi_id, festa_id, google_place_id, tna_order_id, and
        // the first non-null one wins; an intent with both festa_id and tna_order_id yields the
        // festa_id value.
        val initialAction = intent.readStringExtra("poi_id")
            ?: intent.readStringExtra("festa_id")
            ?: intent.readStringExtra("google_place_id")
            ?: intent.readStringExtra("tna_order_id")
        val referrer = intent.readStringExtra("referrer") ?: ""

        // A missing id and a missing referrer both become empty strings, so the content always
        // gets non-null values.
        ComposeHost.setContent(this, ComposableContent(-2036473186, AddTripScheduleSheetContent(this, initialAction ?: "", referrer, 0), true))

        lifecycleScope.launch {
            viewModel.event.collect { action ->
                when (action) {
                    is AddTripScheduleUiAction.StartDateSelected -> {
                        val result = Intent().apply {
                            // The key comes from the navigator's constant, so the caller can read
                            // it with the same constant. The other results use literal keys that
                            // the caller must match exactly.
                            putExtra(AddTripScheduleSheetNavigator.EXTRA_RESULT_START_DATE, action.startDate)
                        }
                        setResult(RESULT_OK, result)
                        finish()
                    }

                    is AddTripScheduleUiAction.DateStartActionSelected -> {
                        val result = Intent().apply {
                            putExtra("start_date_action", action.action)
                        }
                        setResult(RESULT_OK, result)
                        finish()
                    }

                    is AddTripScheduleUiAction.CategoriesSubmit -> {
                        val result = Intent().apply {
                            // The categories are copied into an ArrayList so they can be passed as
                            // a list extra.
                            putExtra("selected_categories", ArrayList(action.categories))
                        }
                        setResult(RESULT_OK, result)
                        finish()
                    }

                    is AddTripScheduleUiAction.DismissBottomSheet -> {
                        // A required sheet ignores dismissal and stays open until one of the
                        // selection events finishes it.
                        if (!action.required) {
                            finish()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    companion object
}
