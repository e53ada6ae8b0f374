/*
 * Wraps one image URL string, serialized under the property name imageUrl.
 */
package com.bridero.kint5.model.user.request

import kotlinx.serialization.Serializable

@Serializable
data class UserPhotoRequest (
    val imageUrl: String
)
