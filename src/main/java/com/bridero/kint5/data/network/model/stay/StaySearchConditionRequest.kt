/*
 * Serializable stay search conditions: check-in and check-out dates as strings, an adult count and
 * one age per child.
 */
package com.bridero.kint5.data.network.model.stay

import kotlinx.serialization.Serializable

@Serializable
data class StaySearchConditionRequest(
    val checkInDate: String,
    val checkOutDate: String,
    val numAdults: Int,
    val childrenAges: List<Int>
)
