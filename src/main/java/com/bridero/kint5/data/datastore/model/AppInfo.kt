package com.bridero.kint5.data.datastore.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so stored data missing a key still decodes to null, 0 or false.
 */
@Serializable
data class AppInfo(

    /** 광고 ID */
    val advertisingId: String? = null,

    /** 푸시 토큰 */
    val pushToken: String? = null,

    /** 디바이스 해시 코드 */
    val deviceHashCode: Int = 0,

    /** 알림 허용 여부 */
    val notificationAllowed: Boolean = false,

    /** 디퍼드 딥링크 */
    val deferredDeepLink : String? = null,

    /** 초대 링크 */
    val invitationLink: String? = null

    )
