/*
 * Serializable holder for one nullable value, the total scrap count.
 */
package com.bridero.kint5.data.network.model.metadata

import kotlinx.serialization.Serializable

@Serializable
data class ScrapMetadataDetail(
    val scrapsCount: Int?
)
