/*
 * Hosts a review form screen: it checks the launch intent for a resource type and id, starts two
 * loading coroutines in the activity's lifecycle scope and sets Compose content, or shows a
 * validation snackbar and finishes. The component holder is created lazily and told about create
 * and destroy, so every lifecycle path goes through componentManager(). submitReview reads the
 * view model's rating state, resource type and ids to build the arguments for a submit action,
 * splitting a pre-sale ticket id into two optional parts.
 */
package com.bridero.kint5.feature.review

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bridero.kint5.R
import javax.inject.Inject
import unnamed.AnalyticsTracker2
import unnamed.AnalyticsTracker3
import unnamed.AndroidExtensions
import unnamed.ArticleResource
import unnamed.BaseComponentActivity
import unnamed.ActivityComponentHolder
import unnamed.ComposableContent
import unnamed.ComposeHost
import unnamed.ContentSetup
import unnamed.ContextAvailableInjector
import unnamed.CoroutineLauncher
import unnamed.HasUserInteraction
import unnamed.LifecycleScopes
import unnamed.MessageUtils
import unnamed.ResourceResult
import unnamed.ReviewFormLambda
import unnamed.ReviewLoadCoroutine
import unnamed.ReviewSpecViewModel
import unnamed.ReviewSubmitAction
import unnamed.ReviewTarget
import unnamed.SubListener
import unnamed.ViewModelFactories

class ReviewFormActivity : BaseComponentActivity(), HasUserInteraction, SubListener {
    /**
     * Volatile so a thread that skips the lock still sees a fully built holder once another thread
     * has stored it.
     */
    @Volatile
    var componentManagerInstance: ActivityComponentHolder? = null

    @Inject
    lateinit var analytics: AnalyticsTracker2

    @Inject
    override lateinit var userInteraction: AnalyticsTracker3

    val componentManagerLock = Any()
    @JvmField var injected = false

    init {
        // Registered in init so the listener is in place before onCreate runs.
        addOnContextAvailableListener(ContextAvailableInjector(this, 2))
    }

    val viewModel: ReviewSpecViewModel by viewModels()

    companion object {
        const val PARAM_RESOURCE_TYPE = "resource_type"
        const val PARAM_RESOURCE_ID = "resource_id"
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forActivity(this, super.defaultViewModelProviderFactory)

    // Created lazily with double-checked locking
    fun componentManager(): ActivityComponentHolder {
        if (componentManagerInstance == null) {
            synchronized(componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = ActivityComponentHolder(this)
                }
            }
        }
        return componentManagerInstance!!
    }

    fun initOnCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run before the holder is told the activity was created.
        super.onCreate(savedInstanceState)
        componentManager().onCreated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initOnCreate(savedInstanceState)
        ContentSetup.setup(this, null, 1)
        // Both extras must be present; a missing one falls through to the snackbar and finish
        // below.
        if (AndroidExtensions.hasExtraKey(intent, PARAM_RESOURCE_TYPE) &&
            AndroidExtensions.hasExtraKey(intent, PARAM_RESOURCE_ID)
        ) {
            val resourceType = AndroidExtensions.getStringExtraValue(intent, PARAM_RESOURCE_TYPE)
            // A type string that parse does not recognise yields null and takes the same error
            // path.
            if (ReviewTarget.parse(resourceType) != null) {
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, ReviewLoadCoroutine(this, null, 0), 3)
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, ReviewLoadCoroutine(this, null, 1), 3)
                val content = ReviewFormLambda(this, 0)
                ComposeHost.setContent(this, ComposableContent(1687258718, content, true))
                // Returning here keeps the error snackbar and finish for failed checks only.
                return
            }
        }
        MessageUtils.showCustomSnackbarRes(
            this,
            R.string.error_deeplink_required_parameter_validation_failed,
        )
        finish()
    }

    /** The form's scroll state, once ReviewFormContent hands it over. */
    var scrollState: androidx.compose.foundation.ScrollState? = null

    override fun onDestroy() {
        super.onDestroy()
        componentManager().onDestroyed()
    }

    fun submitReview(action: ReviewSubmitAction) {
        // The state must hold a ResourceResult or null; with null the content is sent as an empty
        // string.
        val value = viewModel.ratingHolderFlow.state.value as ResourceResult?
        val type = if (value is ArticleResource) {
            // A post is submitted with the magazine type
            if (value.type == "post") "magazine" else value.type
        } else {
            // Results that are not articles fall back to the view model's resource type.
            viewModel.resourceType.value
        }
        // For pre-sale tickets the resource id holds two parts split by ':' or '-'
        val (startTime, endTime) = if (viewModel.resourceType == ReviewTarget.TICKET_PRE) {
            val resourceId = viewModel.resourceId
            val delimiter = if (resourceId.contains(":")) {
                ":"
            } else if (resourceId.contains("-")) {
                "-"
            } else {
                null
            }
            if (delimiter != null) {
                // limit = 2 keeps any later delimiters in the second part, and ':' is checked
                // before '-': "12:30-14" gives ("12", "30-14"), while "1000-1200" gives ("1000",
                // "1200").
                val parts = resourceId.split(delimiter, limit = 2)
                if (parts.size == 2) {
                    // A blank side becomes null, so "-5" gives (null, "5").
                    Pair(parts[0].takeUnless { it.isBlank() }, parts[1].takeUnless { it.isBlank() })
                } else {
                    Pair(null, null)
                }
            } else {
                Pair(null, null)
            }
        } else {
            Pair(null, null)
        }
        // Every branch that cannot split the id passes null for both parts, and the unsplit id is
        // still sent as the resource id.
        action.invoke(
            userInteraction,
            type,
            viewModel.resourceId,
            value?.content ?: "",
            startTime,
            endTime,
            viewModel.reviewId,
        )
    }
}

/** The state flow itself (ratingHolderFlow.state.value); file-private so no other `x.state` sees it. */
private val <T> kotlinx.coroutines.flow.StateFlow<T>.state: kotlinx.coroutines.flow.StateFlow<T> get() = this
