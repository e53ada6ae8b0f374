/*
 * Request body carrying one agreement boolean, serialized with kotlinx.serialization.
 */
package com.bridero.kint5.model.user.request

import kotlinx.serialization.Serializable

@Serializable
data class AgreementRequest(
    val agreement: Boolean, // 체크 여부
)
