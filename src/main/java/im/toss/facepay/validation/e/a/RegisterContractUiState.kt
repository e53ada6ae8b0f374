/*
 * Holds the register-contract screen state as one immutable, serializable value: an optional event
 * and extra, plus a non-null effect and data that fall back to defaults when omitted.
 */
package im.toss.facepay.validation.e.a

import im.toss.facepay.validation.register.contract.model.RegisterContractData
import im.toss.facepay.validation.e.a.b.RegisterContractEffect
import im.toss.facepay.validation.e.a.b.RegisterContractEvent
import im.toss.facepay.validation.register.contract.model.RegisterContractExtra

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires every property type here to be serializable too, and missing
 * fields take these defaults when decoding, so an empty instance has a null event and extra.
 */
@Serializable
public data class RegisterContractUiState(
    val event: RegisterContractEvent? = null,
    val extra: RegisterContractExtra? = null,
    val effect: RegisterContractEffect = RegisterContractEffect.createDefault(),
    val data: RegisterContractData = RegisterContractData()
)
