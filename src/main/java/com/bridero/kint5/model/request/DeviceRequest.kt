package com.bridero.kint5.model.request

import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateSerializer

/**
 * 디바이스 객체
 */
@Serializable
data class DeviceRequest(
    val deviceId: String, //(필수) 디바이스 식별 id
    val locale: String, //(필수) 디바이스 로케일
    val os: String, //(필수)디바이스 운영체제
    val pushToken: String?, //(옵션)디바이스 푸시 토큰
    val version: String, //(필수) 버전
    val tz: String, //(필수)디바이스 타임존
    @Serializable(DateSerializer::class)
    val installedAt: Date?, //(옵션)설치 일시
    val notificationAllowed: Boolean, //(필수)푸시 알림 허용 여부
    val locationAllowLevel: String, //(필수)위치 서비스 허용 수준
    val storageAllowed: Boolean, //(필수)스토리지 접근 허용 여부
    val modelName: String,   //(필수)디바이스 모델명
    val adId: String?
)
