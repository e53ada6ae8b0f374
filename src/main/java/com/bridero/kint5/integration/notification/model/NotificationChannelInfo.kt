package com.bridero.kint5.integration.notification.model

import kotlinx.serialization.Serializable

/**
 * 알림 채널 정보를 정의하는 클래스.
 *
 * @property id 채널 고유 ID (필수)
 * @property groupId 채널이 속한 그룹 ID
 * @property name 사용자에게 보여지는 채널 이름
 * @property importance 중요도 레벨
 * @property bypassDnd 방해 금지 모드 무시 여부 (기본값: null)
 * @property description 채널 상세 설명
 * @property lightColor 알림 LED 색상
 * @property lockscreenVisibility 잠금 화면 가시성 (기본값: null)
 * @property showBadge 배지 표시 여부 (기본값: null)
 * @property enableVibration 진동 사용 여부 (기본값: null)
 */
@Serializable
class NotificationChannelInfo constructor(
    val id: String,
    val groupId: String?,
    val name: String,
    val importance: Int,
    val bypassDnd: Boolean? = null,
    val description: String? = null,
    val lightColor: Int? = null,
    val lockscreenVisibility: Int? = null,
    val showBadge: Boolean? = null,
    val enableVibration: Boolean? = null,
)
