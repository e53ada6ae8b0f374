/*
 * Optional maintenance-time detail for an API error, serializable by both kotlinx and java.io.
 */
package com.bridero.kint5.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorMetadata(
    val maintenanceTime: String? = null,
) : java.io.Serializable
