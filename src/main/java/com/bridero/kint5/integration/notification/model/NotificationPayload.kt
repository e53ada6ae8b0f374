package com.bridero.kint5.integration.notification.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * 알림 정보를 정의하는 데이터 클래스.
 *
 * @property tag 알림을 식별하는 태그
 * @property title 알림 제목
 * @property body 알림 본문 내용
 * @property icon 알림 아이콘
 * @property color 알림 색상
 * @property image 알림 이미지
 * @property sound 알림 소리
 * @property channelId Android 알림 채널 ID
 */
@Serializable
data class NotificationPayload constructor(
    val tag: String?,
    val title: String?,
    val body: String?,
    val icon: String?,
    val color: String?,
    val image: String?,
    val sound: String?,
    @SerialName("android_channel_id")
    val channelId: String?,
) {
    companion object {
        // 알 수 없는 키를 무시하는 Json 인스턴스
        @JvmField
        val json = Json { ignoreUnknownKeys = true }
    }
}
