/*
 * A callback bound to an activity: kind 0 opens a web page through the activity's navigator with a
 * localized title, and any other kind finishes the activity.
 */
package unnamed

import com.bridero.kint5.feature.location.LocationAccessRequestActivity

class LocationAccessRequestLambda(
    val activity: LocationAccessRequestActivity,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val navigator = activity.navigator
                navigator.openWebPath(
                    "/pages/tolbs.html",
                    navigator.context.getString(com.bridero.kint5.R.string.webpage_title_terms_of_location)
                )
            }
            else -> activity.finish()
        }
    }
}
