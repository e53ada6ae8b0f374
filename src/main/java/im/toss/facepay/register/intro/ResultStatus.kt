/*
 * Serializable holder of one status string, with data-class value equality and copying.
 */
package im.toss.facepay.register.intro

import kotlinx.serialization.Serializable

@Serializable
data class ResultStatus (val status: String) {
}
