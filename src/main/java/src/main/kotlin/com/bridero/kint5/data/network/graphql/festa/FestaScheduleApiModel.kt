/*
 * Serializable schedule model with a nullable closed flag, mapped into a FestaScheduleDay.
 */
package com.bridero.kint5.data.network.graphql.festa

import kotlinx.serialization.Serializable
import unnamed.FestaScheduleDay

/**
 * 축제 스케줄 API 모델
 */
@Serializable
data class FestaScheduleApiModel(
    val closed: Boolean?
) {
    /**
     * Passes closed through unchanged, so a null flag stays null.
     */
    fun asFestaScheduleDay(): FestaScheduleDay = FestaScheduleDay(
        closed
    )
}
