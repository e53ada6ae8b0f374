/*
 * Carries one place record through kotlinx serialization; only providerId and displayName are
 * non-null.
 */
package com.bridero.kint5.data.network.model.google

import kotlinx.serialization.Serializable

/**
 * With no defaults, default Json decoding requires every key present, nullable ones included.
 */
@Serializable
data class GooglePlaceApiModel(
    val providerId: String,
    val displayName: String,
    val type: String?,
    val typeDescription: String?,
    val editorialSummary: String?,
    val nationalPhoneNumber: String?,
    val internationalPhoneNumber: String?,
    val address: String?,
    val location: GooglePlaceLocationApiModel?,
    val rating: Float?,
    val ratingCount: Int?,
    val status: String?,
    val openNow: Boolean?,
    val photos: List<String>?,
)
