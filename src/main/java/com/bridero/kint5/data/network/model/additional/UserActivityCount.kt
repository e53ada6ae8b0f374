/*
 * Holds a single optional activity count for kotlinx.serialization decoding.
 */
package com.bridero.kint5.data.network.model.additional

import kotlinx.serialization.Serializable

/**
 * A missing count field decodes to null rather than failing.
 */
@Serializable
data class UserActivityCount(
    val count: Int? = null
)
