/*
 * Serializable model holding push preferences, a value that may be null.
 */
package com.bridero.kint5.data.network.model.user

import kotlinx.serialization.Serializable

@Serializable
data class AlarmAgreementApiModel(
    val pushPreferences: PushPreferences?
)
