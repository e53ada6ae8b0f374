package com.bridero.kint5.model.curation

import kotlinx.serialization.Serializable

/**
 * 큐레이션 키워드.
 */
@Serializable
data class KeywordItem(
    val id: String,
    val displayName: String,
    val category: String,
    val resourceIds: List<String>,
)
