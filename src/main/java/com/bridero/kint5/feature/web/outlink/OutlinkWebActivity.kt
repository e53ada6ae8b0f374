/*
 * Opens the URL passed in the "url" extra in an external app, in a custom tab, or in this
 * activity's own web content. A missing or empty extra shows a validation error and finishes. When
 * the view model reports opensExternally, an ACTION_VIEW intent is sent and the activity finishes
 * whether or not an app handled it. Otherwise a white custom tab carrying an Accept-Language
 * header is attempted. Only a successful start finishes the activity; every other path falls
 * through to the composable fallback. onDestroy destroys the held WebView before destroyInjection
 * calls super.onDestroy.
 */
package com.bridero.kint5.feature.web.outlink

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.bridero.kint5.R
import unnamed.ActivityComponentHolder as ActivityComponent
import unnamed.ActivityInjector
import unnamed.ActivityStarter
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.BundleUtils
import unnamed.ComposableContent
import unnamed.ContentSetter
import unnamed.CustomTabIntentBuilder
import unnamed.CustomTabsSupport
import unnamed.ComponentOwner as GeneratedComponentHolder
import unnamed.IntentNavigator
import unnamed.LocaleProvider
import unnamed.Logger
import unnamed.MessageUtils
import unnamed.OutlinkWebActivityHandler
import unnamed.ViewModelBinding
import unnamed.ViewModelFactories
import unnamed.WebActivityState
import unnamed.WebViewHolder

class OutlinkWebActivity : BaseActivity(), GeneratedComponentHolder {

    @JvmField
    @Volatile
    var component: ActivityComponent? = null

    @JvmField
    var webViewHolder: WebViewHolder? = null
    lateinit var analytics: AnalyticsTracker
    lateinit var navigator: IntentNavigator

    @JvmField
    val lock = Any()

    @JvmField
    var initialized = false

    companion object {}

    init {
        // Runs before onCreate, so analytics and navigator are injected by the time onCreate uses
        // them.
        addOnContextAvailableListener(ActivityInjector(this, 21))
    }

    @JvmField
    val viewModel = ViewModelBinding(
        WebActivityState::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun generatedComponent(): Any {
        return getComponent().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.activityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Returns the shared [ActivityComponent] for this activity.
     *
     * Lazily initializes the component using [lock] to double-check it is not `null`,
     * and caches it for future accesses.
     */
    fun getComponent(): ActivityComponent {
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    component = ActivityComponent(this)
                }
            }
        }
        return component as ActivityComponent
    }

    fun getViewModel(): WebActivityState = this.viewModel.value as WebActivityState

    override fun onCreate(savedInstanceState: Bundle?) {
        initInjection(savedInstanceState)

        val urlExtra = intent.getStringExtra("url")
        // The extra is only checked for presence here, while the URL actually opened is taken from
        // the view model.
        if (urlExtra != null && urlExtra.length != 0) {
            if (getViewModel().opensExternally) {
                val targetUrl = getViewModel().url
                val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(targetUrl))
                try {
                    startActivity(viewIntent)
                } catch (e: ActivityNotFoundException) {
                    MessageUtils.show(
                        this,
                        R.string.android_error_navigation_cannot_start_external_app
                    )
                }
                finish()
                return
            }
            // Every return@customTab leaves only this block and falls through to the in-app
            // fallback, so only a successful launch reaches finish.
            run customTab@{
                // With no custom-tab provider package the attempt is skipped entirely.
                if (CustomTabsSupport.packageName(this) == null) return@customTab
                val navigator = this.navigator
                val targetUrl = getViewModel().url
                val context = navigator.context
                // The navigator's context has to be an Activity; any other context skips the
                // custom tab.
                val activity = context as? Activity ?: return@customTab
                // ORing with 0xff000000 forces the alpha byte to opaque, so 0x00FFFFFF becomes
                // 0xFFFFFFFF; the secondary toolbar color is used without this step.
                val navigationBarColor = context.getColor(R.color.white) or 0xff000000.toInt()
                val toolbarColor = 0xff000000.toInt() or context.getColor(R.color.white)
                val secondaryToolbarColor = context.getColor(R.color.white)
                val builder = CustomTabIntentBuilder()
                (builder.intent as Intent).putExtra(
                    "android.support.customtabs.extra.TITLE_VISIBILITY",
                    1
                )
                val colorScheme = Bundle()
                colorScheme.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
                colorScheme.putInt(
                    "android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR",
                    secondaryToolbarColor
                )
                colorScheme.putInt(
                    "androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR",
                    navigationBarColor
                )
                // The toolbar, secondary toolbar and navigation bar colors reach the builder
                // together as this one bundle.
                builder.colorSchemeParams = colorScheme
                val customTab = builder.build()
                val tabIntent = customTab.intent as Intent
                // The current locale's tag, for example "ko-KR", is sent as Accept-Language
                // through the browser headers extra.
                val languageTag = LocaleProvider.currentLocale().toLanguageTag()
                tabIntent.putExtra(
                    "com.android.browser.headers",
                    BundleUtils.bundleOf(Pair("Accept-Language", languageTag))
                )
                val uri = Uri.parse(targetUrl)
                // The provider package is looked up again for the resolved activity, and a null
                // result falls back to in-app content.
                val packageName = CustomTabsSupport.packageName(activity) ?: return@customTab
                try {
                    tabIntent.setPackage(packageName)
                    tabIntent.data = uri
                    ActivityStarter.startActivity(
                        activity,
                        tabIntent,
                        customTab.startAnimationBundle as Bundle?
                    )
                } catch (e: ActivityNotFoundException) {
                    // Both failure cases are only logged, and control falls through to the
                    // fallback instead of finishing.
                    Logger.instance.e(e, "CustomTab activity not found")
                    return@customTab
                } catch (e: Exception) {
                    Logger.instance.e(e, "Failed to open custom tab")
                    return@customTab
                }
                finish()
                return
            }
            // Falls back to the in-app web screen when no custom tab could be opened.
            Logger.instance.d(RuntimeException("CustomTab is not supported"))
            // In-app fallback: the content is shown in this activity, which stays open.
            ContentSetter.setContent(
                this,
                ComposableContent(-1143031792, OutlinkWebActivityHandler(this, 0), true)
            )
            return
        }
        // Reached only when the "url" extra is null or empty.
        MessageUtils.show(
            this,
            R.string.error_deeplink_required_parameter_validation_failed
        )
        finish()
    }

    override fun onDestroy() {
        // The held WebView is destroyed before destroyInjection, which calls super.onDestroy and
        // then releases the component.
        val holder = webViewHolder
        if (holder != null) {
            (holder.webView as WebView).destroy()
        }
        destroyInjection()
    }

    /**
     * Calls the superclass `onCreate` and then initializes the component
     * returned by [getComponent].
     */
    fun initInjection(bundle: Bundle?) {
        super.onCreate(bundle)
        val component = getComponent()
        component.initialize()
    }

    /**
     * Calls the superclass `onDestroy` and then releases the component
     * returned by [getComponent].
     */
    fun destroyInjection() {
        super.onDestroy()
        val component = getComponent()
        component.release()
    }

}
