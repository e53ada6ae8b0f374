/*
 * When the system locale changes, clears the tk-language cookie for the configured base URL from
 * the WebView cookie store and flushes it. It then asks the source filter receiver to reload.
 * Dependencies come from the application component on the first broadcast, so inject must run
 * before any field is read.
 */
package com.bridero.kint5.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import unnamed.AppComponent
import unnamed.AppLogger
import unnamed.ComponentLookup
import unnamed.CookieHelper
import unnamed.CoroutineBuilders
import unnamed.CoroutineScopes
import unnamed.EmptyContext
import unnamed.ErrorReporter
import unnamed.LocaleChangedReceiverInjector
import unnamed.MainDispatcherHolder
import unnamed.SourceFilterReceiver
import unnamed.WebConfig
import unnamed.log

/**
 * Locale change receiver
 * - 시스템 언어가 바뀌면 WebView 언어 쿠키를 삭제한다
 */
class LocaleChangedReceiver : BroadcastReceiver() {
    lateinit var errorReporter: ErrorReporter
    lateinit var sourceFilterReceiver: SourceFilterReceiver
    lateinit var webConfig: WebConfig

    /**
     * Volatile so that a thread taking the unlocked fast path in inject sees the fields that were
     * written under the lock.
     */
    @Volatile var injected = false
    val lock = Any()

    /**
     * The second check inside the lock stops two concurrent broadcasts from both resolving the
     * providers.
     */
    fun inject(context: Context, intent: Intent) {
        if (injected) return

        synchronized(lock) {
            if (!injected) {
                val components = ComponentLookup.get(context) as LocaleChangedReceiverInjector as AppComponent
                errorReporter = components.errorReporterProvider.get()
                sourceFilterReceiver = components.sourceFilterReceiverProvider.get()
                webConfig = components.webConfigProvider.get()

                injected = true
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection
        inject(context, intent)

        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            // 언어 변경시 WebView 언어 쿠키 삭제
            try {
                // This step has its own try, so a failed cookie clear is only logged and the
                // reload below still runs.
                val url = webConfig.baseUrl
                CookieHelper.clearCookie(context, url, "tk-language", null, null, null)
                // Flush writes the cleared cookie state to persistent storage instead of leaving
                // it only in memory.
                CookieManager.getInstance().flush()
            } catch (e: Exception) {
                AppLogger.log(e, "Failed to clear WebView language cookie on locale change")
            }

            // Runs in a newly created scope on the main dispatcher, so onReceive returns without
            // waiting for reload to finish.
            CoroutineBuilders.launch(CoroutineScopes.create(EmptyContext), MainDispatcherHolder.dispatcher) {
                sourceFilterReceiver.reload()
            }
        }
    }
}
