/*
 * Holds optional minimum and recommend values plus a repeat period; repeatInterval turns
 * repeatHours into milliseconds, and null means 24 hours, or 86,400,000 ms.
 */
package com.bridero.kint5.core.web

import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable

@Serializable
data class WebViewConstraint(
    val minimum: Int? = null,
    val recommend: Int? = null,
    val repeatHours: Long? = null,
) {
    val repeatInterval: Long
        get() = TimeUnit.HOURS.toMillis(repeatHours ?: 24L)
}
