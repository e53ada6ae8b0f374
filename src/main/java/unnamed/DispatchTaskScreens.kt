package unnamed

import android.content.Intent
import android.net.Uri
import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import com.bridero.kint5.feature.review.ReviewFormActivity
import com.bridero.kint5.model.curation.BannerItem

/**
 * Runs one of several unrelated actions chosen by caseId. firstArg and secondArg are cast to the
 * types that case expects, so a mismatched pair fails with ClassCastException only when invoked.
 */
class DispatchTask(
    @JvmField val caseId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseId) {
            9 -> {
                val onItemClick = firstArg as (CurationSection, BannerItem) -> Unit
                val item = secondArg as BannerItem
                onItemClick(CurationSection.HIGHLIGHT_CAROUSEL, item)
            }
            25 -> {
                val reviewActivity = firstArg as ReviewFormActivity
                val isBackPressHandled = secondArg as MutableValue
                val reviewWriter = reviewActivity.formModel()
                val currentTrip = reviewWriter.savedDraft
                // Without a saved draft the baseline is rating 0, empty text and no tags, so an
                // untouched new form counts as unchanged.
                val initialRating = currentTrip?.rating ?: 0
                val initialReview = currentTrip?.content?.trim().orEmpty()
                val initialTags =
                    currentTrip?.tags?.map { tag -> tag.tagId() }
                        ?: emptyList()
                val currentRating = (reviewWriter.ratingInput.state.value as Number).toInt()
                val currentReview = (reviewWriter.contentInput.state.value as String).trim()
                val currentTags =
                    (reviewWriter.tagInput.state.value as Iterable<SelectedTag>).map { tag -> tag.tagId() }
                // Text is compared after trimming, so whitespace-only edits count as unchanged.
                // Tags must match in the same order.
                if (initialRating == currentRating &&
                    initialReview == currentReview &&
                    initialTags == currentTags
                ) {
                    reviewActivity.finish()
                } else {
                    // Any difference keeps the screen open and sets the flag instead of finishing.
                    isBackPressHandled.value = true
                }
                Unit
            }
            else -> {
                val activity = firstArg as LocationAccessRequestActivity
                val useSettingsForPermission = secondArg as MutableValue
                // Opens this app's system details page, where its permissions can be changed.
                // NEW_TASK starts the settings screen in its own task.
                val settingsIntent =
                    Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", activity.packageName, null),
                    )
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(settingsIntent)
                useSettingsForPermission.value = false
                activity.settingsOpened = true
                Unit
            }
        }
}
