/*
 * Holds a decoded user; the JSON key "uid" fills id, and any missing field defaults to null.
 */
package com.bridero.kint5.data.network.model.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class UserApiModel(
    @SerialName("uid") val id: String? = null,
    val name: String? = null,
    val photo: String? = null,
)
