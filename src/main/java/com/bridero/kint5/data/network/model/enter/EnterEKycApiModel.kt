/*
 * Holds an eKYC status record decoded by kotlinx.serialization; status is its only field that
 * cannot be null.
 */
package com.bridero.kint5.data.network.model.enter

import kotlinx.serialization.Serializable

@Serializable
data class EnterEKycApiModel(
    val docExpiredAt: String?,
    val lastApprovedAt: String?,
    val userName: String?,
    val status: String,
    val reason: String?,
    val duplicationInfo: EnterEKycDuplicationInfoApiModel?,
)
