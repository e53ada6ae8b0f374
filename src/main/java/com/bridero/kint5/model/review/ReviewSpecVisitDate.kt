/*
 * Serializable rule holding only whether a visit date is required.
 */
package com.bridero.kint5.model.review

import kotlinx.serialization.Serializable

@Serializable
data class ReviewSpecVisitDate(
    val required: Boolean
)
