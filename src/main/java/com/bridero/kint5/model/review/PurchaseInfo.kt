/*
 * Wraps an order id, serializable by both kotlinx.serialization and Java serialization.
 */
package com.bridero.kint5.model.review

import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class PurchaseInfo(
    val orderId: String
) : java.io.Serializable
