package com.bridero.kint5.model.curation

import kotlinx.serialization.Serializable

/** 빠른 메뉴 1개 */
@Serializable
data class QuickMenuItem(
    val id          : String,
    val displayName : String,
    val landingLink : String?,
    val iconUrl     : String?,
    val badge       : String?
)
