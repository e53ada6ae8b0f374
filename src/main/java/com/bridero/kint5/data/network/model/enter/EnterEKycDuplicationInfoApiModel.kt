/*
 * Serializable holder of three nullable strings: snstype, snsid and email.
 */
package com.bridero.kint5.data.network.model.enter

import kotlinx.serialization.Serializable

@Serializable
data class EnterEKycDuplicationInfoApiModel(
    val snstype : String?,
    val snsid : String?,
    val email : String?,
)
