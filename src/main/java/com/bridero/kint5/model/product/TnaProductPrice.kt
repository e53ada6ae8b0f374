package com.bridero.kint5.model.product

import kotlinx.serialization.Serializable

/**
 *  투어 가격
 */
@Serializable
data class TnaProductPrice (
    val display: Double?,
    val sales: Double?,
    val discountRate : Int
)
