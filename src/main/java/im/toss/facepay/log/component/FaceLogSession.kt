/*
 * Immutable value grouping a service name, a LogFeature, a LogAction and three nullable
 * identifiers.
 */
package im.toss.facepay.log.component

import im.toss.facepay.log.model.LogAction
import im.toss.facepay.log.model.LogFeature

/**
 * As a data class, sessions with equal fields compare equal, and copy() changes single fields.
 */
data class FaceLogSession(
    val service: String,
    val feature: LogFeature,
    val action: LogAction,
    val transactionId: String?,
    val subTransactionId: String?,
    val offPayPartnerCode: String?,
)
