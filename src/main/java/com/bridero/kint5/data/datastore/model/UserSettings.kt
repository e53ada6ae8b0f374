/*
 * Serializable user preferences; every field has a default, so missing keys decode to those
 * defaults.
 */
package com.bridero.kint5.data.datastore.model

import kotlinx.serialization.Serializable

@Serializable
data class UserSettings(
    val usingLocation: Boolean = false,
    val locale: String = "",
    val lastPoiListType: String = "",
    val currencyIsoCode: String = "",
    val lastSignInMethod: String = ""
)
