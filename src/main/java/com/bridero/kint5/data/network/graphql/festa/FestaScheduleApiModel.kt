/*
 * Serializable schedule entry that holds a nullable closed flag.
 */
package com.bridero.kint5.data.network.graphql.festa

import kotlinx.serialization.Serializable
import unnamed.FestaScheduleDay

@Serializable
data class FestaScheduleApiModel(
    val closed: Boolean?,
) {
    /**
     * Passes closed to FestaScheduleDay unchanged, null included.
     */
    fun asFestaScheduleDay(): FestaScheduleDay = FestaScheduleDay(closed)

}
