/*
 * Opens one of the legal pages for the accept-terms screen. The chosen FilterOption selects a
 * fixed site-relative page path and a title string resource, and the activity's navigator opens
 * that path with that title.
 */
package unnamed

import com.bridero.kint5.feature.auth.AcceptTermsActivity
import com.bridero.kint5.R

class AcceptTermsLinks(private val activity: AcceptTermsActivity) : Function1<FilterOption, Unit> {
    /** The form AcceptTermsContent builds it in (AcceptTermsValueAction 1). */
    constructor(activity: AcceptTermsActivity, kind: Int) : this(activity)

    /**
     * Each handled option resolves its title through the navigator's context when the link is
     * tapped, so the title comes from the resources of the current configuration.
     */
    override fun invoke(option: FilterOption) {
        when (option) {
            FilterOption.SERVICE -> {
                activity.navigator.openWebPath(
                    "/pages/tos.html",
                    activity.navigator.context.getString(R.string.webpage_title_terms_of_service)
                )
            }
            FilterOption.PRIVACY -> {
                activity.navigator.openWebPath(
                    "/pages/privacy-policy.html",
                    activity.navigator.context.getString(R.string.webpage_title_privacy_policy)
                )
            }
            FilterOption.LOCATION -> {
                activity.navigator.openWebPath(
                    "/pages/tolbs.html",
                    activity.navigator.context.getString(R.string.webpage_title_terms_of_location)
                )
            }
            else -> Assertions2.exhaustive()
        }
    }
}
