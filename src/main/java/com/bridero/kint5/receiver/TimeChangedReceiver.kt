/*
 * On a system time change, asks the time handler to load the server time again in a coroutine on
 * the main dispatcher. The handler is resolved once from the application component, using the same
 * double-checked injection as LocaleChangedReceiver.
 */
package com.bridero.kint5.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AppComponent
import unnamed.ComponentLookup
import unnamed.CoroutineBuilders
import unnamed.CoroutineScopes
import unnamed.EmptyContext
import unnamed.MainDispatcherHolder
import unnamed.TimeChangedReceiverInjector
import unnamed.TimeHandler
import unnamed.loadServerTime

/**
 * Time change receiver
 */
class TimeChangedReceiver : BroadcastReceiver() {
    lateinit var timeHandler: TimeHandler

    @Volatile var injected = false
    val lock = Any()

    fun inject(context: Context, intent: Intent) {
        // Once injected is true, later broadcasts skip the lock entirely.
        if (injected) return

        synchronized(lock) {
            if (!injected) {
                val components = ComponentLookup.get(context) as TimeChangedReceiverInjector as AppComponent
                timeHandler = components.timeHandlerProvider.get()

                injected = true
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection
        inject(context, intent)

        if (Intent.ACTION_TIME_CHANGED == intent.action) {
            // The new scope is not tied to the receiver, so onReceive returns before the server
            // time has loaded.
            CoroutineBuilders.launch(CoroutineScopes.create(EmptyContext), MainDispatcherHolder.dispatcher) {
                // 서버 시간 갱신
                timeHandler.loadServerTime()
            }
        }
    }
}
