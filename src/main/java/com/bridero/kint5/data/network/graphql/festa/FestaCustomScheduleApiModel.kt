/*
 * Wraps a custom schedule's optional closed flag and converts it to FestaCustomSchedule.
 */
package com.bridero.kint5.data.network.graphql.festa

import kotlinx.serialization.Serializable
import unnamed.FestaCustomSchedule

@Serializable
data class FestaCustomScheduleApiModel(
    val closed: Boolean?,
) {
    /**
     * A null closed flag becomes false.
     */
    fun asFestaCustomSchedule(): FestaCustomSchedule = FestaCustomSchedule(this.closed ?: false)
}
