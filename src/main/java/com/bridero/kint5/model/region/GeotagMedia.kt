package com.bridero.kint5.model.region

import com.bridero.kint5.model.Media
import kotlinx.serialization.Serializable

/**
 * No defaults, so every key must appear in the input, though it may be null.
 */
@Serializable
data class GeotagMedia(
    val backgroundImage: Media?,      // 배경 사진
    val backgroundVideo: Media?,      // 배경 동영상
    val blurredBackgroundImage: Media?, // 블러 처리된 배경 이미지
    val logoImage: Media?             // 로고 이미지
)
