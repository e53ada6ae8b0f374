package com.bridero.kint5.model.curation

import kotlinx.serialization.Serializable

/**
 * 큐레이션 배너.
 */
@Serializable
data class BannerItem(
    val id: String,
    val title: String,
    val subtitle: String?,
    val landingLink: String?,
    val mobileImage: String?,
    val imageAlt: String?,
) : unnamed.ClickTarget
