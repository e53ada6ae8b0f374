/*
 * Runs no-argument web, review, banner and location callbacks chosen by caseId. Case 3 loads a URL
 * in the web activity, posting the stored form body with app-info fields added where the form
 * lacks them. Case 4 starts a WebView load job in the activity's lifecycle scope. Case 9 forwards
 * a banner click, case 25 decides what back does on the review form, and case 27 runs a URL
 * handler and then completes it. Every other caseId opens the app's system settings page.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.bridero.kint5.feature.location.LocationAccessRequestActivity
import com.bridero.kint5.feature.web.Kint5WebActivity
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import com.bridero.kint5.feature.review.ReviewFormActivity
import com.bridero.kint5.model.curation.BannerItem

class DispatchTask(
    @JvmField val caseId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseId) {
            3 -> {
                val webActivity = firstArg as Kint5WebActivity
                val targetUrl = secondArg as String
                // Stored post data decides the route: with it the page is POSTed, without it the
                // holder simply opens the URL. If there is post data but no holder, nothing
                // happens.
                val initialPostData =
                    webActivity.webArguments().postData
                val webView =
                    webActivity.webViewHolder
                if (initialPostData != null) {
                    if (webView != null) {
                        // The holder's first slot is the optional injector, its second the WebView
                        // to load into, and its third the tracker that records the URL.
                        val appInfoDomain =
                            webView.first as AppInfoInjector?
                        val evaluatedWebView =
                            webView.second as WebView
                        // App info is merged only when an injector exists and appliesTo(targetUrl)
                        // is true. Otherwise the original body is sent.
                        val nextPostData =
                            appInfoDomain
                                ?.takeIf { domain -> domain.appliesTo(targetUrl) }
                                ?.let { domain ->
                                    val appInfoMap =
                                        domain.parameters(AppInfo.fromContext(evaluatedWebView.context))
                                    // Collects the keys already in the form body: it splits on
                                    // "&", skips empty fields, takes the text before "=" (the
                                    // whole field if there is none) and URL-decodes it. For
                                    // example, "a%20b=1&&c" yields {"a b", "c"}.
                                    val existingFormKeys =
                                        if (initialPostData.isEmpty()) {
                                            emptySet<String>()
                                        } else {
                                            buildSet<String> {
                                                for (field in String(initialPostData, StandardCharsets.UTF_8).split("&")) {
                                                    if (field.isEmpty()) continue
                                                    val key = field.substringBefore('=')
                                                    // an undecodable key is kept as it was sent
                                                    add(
                                                        runCatching {
                                                            URLDecoder.decode(
                                                                key,
                                                                StandardCharsets.UTF_8.name(),
                                                            )
                                                        }.getOrDefault(key)
                                                    )
                                                }
                                            }
                                        }

                                    // Keeps only app-info entries whose key the form lacks, so a
                                    // value the form already sends wins. The linked map preserves
                                    // appInfoMap's order.
                                    val missingAppInfo =
                                        linkedMapOf<String, String>().apply {
                                            appInfoMap.forEach { (key, value) ->
                                                if (key !in existingFormKeys) put(key, value)
                                            }
                                        }

                                    // If nothing is missing, the original byte array is reused as
                                    // is.
                                    if (missingAppInfo.isEmpty()) {
                                        initialPostData
                                    } else {
                                        val appInfoFormBody =
                                            missingAppInfo.entries.joinToString("&", transform = EntryFormatter(0))
                                        // For example, body "x=1" with missing y=2 gives
                                        // "x=1&y=2", and an empty body gives "y=2".
                                        val combinedFormBody =
                                            if (initialPostData.isEmpty()) {
                                                appInfoFormBody
                                            } else {
                                                String(initialPostData, StandardCharsets.UTF_8) + "&" + appInfoFormBody
                                            }
                                        combinedFormBody.toByteArray(StandardCharsets.UTF_8)
                                    }
                                }
                                ?: initialPostData

                        if (nextPostData.isNotEmpty()) {
                            evaluatedWebView.postUrl(targetUrl, nextPostData)
                        } else {
                            evaluatedWebView.postUrl(targetUrl, initialPostData)
                        }
                        (webView.third as PageTracker).recordUrl(targetUrl)
                    }
                } else if (webView != null) {
                    webView.open(targetUrl)
                }
                Unit
            }
            4 -> {
                val webActivity = firstArg as Kint5WebActivity
                val webView = secondArg as WebView
                // The job runs in the activity's lifecycle scope, with WebErrorHandler receiving
                // its failures.
                Builders.launchJob(
                    LifecycleScopes.scopeOf(webActivity),
                    WebErrorHandler(webActivity, 1),
                    null,
                    WebViewLoadTask(webActivity, webView, null, 0),
                    2,
                )
                Unit
            }
            9 -> {
                val onItemClick = firstArg as (CurationSection, BannerItem) -> Unit
                val item = secondArg as BannerItem
                // Always tags the click as coming from the highlight carousel.
                onItemClick(CurationSection.HIGHLIGHT_CAROUSEL, item)
            }
            25 -> {
                val reviewActivity = firstArg as ReviewFormActivity
                val isBackPressHandled = secondArg as MutableValue
                val reviewWriter = reviewActivity.formModel()
                val currentTrip = reviewWriter.savedDraft
                // The baseline comes from savedDraft. Without a draft it is rating 0, empty text
                // and no tags, so a fresh form with no input counts as unchanged.
                val initialRating = currentTrip?.rating ?: 0
                val initialReview = currentTrip?.content?.trim().orEmpty()
                val initialTags =
                    currentTrip?.tags?.map { tag -> tag.tagId() }
                        ?: emptyList()
                // Text is compared after trimming on both sides. Tag ids are compared as ordered
                // lists, so the same tags in a different order count as a change.
                val currentRating = (reviewWriter.ratingInput.state.value as Number).toInt()
                val currentReview = (reviewWriter.contentInput.state.value as String).trim()
                val currentTags =
                    (reviewWriter.tagInput.state.value as Iterable<SelectedTag>).map { tag -> tag.tagId() }
                if (initialRating == currentRating &&
                    initialReview == currentReview &&
                    initialTags == currentTags
                ) {
                    // An unchanged form simply closes. A changed one sets the flag to true instead
                    // of closing.
                    reviewActivity.finish()
                } else {
                    isBackPressHandled.value = true
                }
                Unit
            }
            27 -> {
                val handleUrl = firstArg as () -> Unit
                val handlingResult = secondArg as UrlHandling
                // The handler runs before the handling is marked complete.
                handleUrl()
                UrlHandling.complete(handlingResult)
                Unit
            }
            else -> {
                // Catches every caseId not listed above, so unknown ids open settings rather than
                // throw.
                val activity = firstArg as LocationAccessRequestActivity
                val useSettingsForPermission = secondArg as MutableValue
                val settingsIntent =
                    Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", activity.packageName, null),
                    )
                // FLAG_ACTIVITY_NEW_TASK starts the settings page in its own task.
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(settingsIntent)
                // Clears the settings flag and records on the activity that settings were opened.
                useSettingsForPermission.value = false
                activity.settingsOpened = true
                Unit
            }
        }
}
