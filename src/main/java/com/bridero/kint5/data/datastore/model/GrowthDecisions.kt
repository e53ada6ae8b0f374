package com.bridero.kint5.data.datastore.model

import kotlinx.serialization.Serializable

/**
 * Flags default to true, so with nothing stored, onboarding and every permission dialog count as
 * still due to be shown.
 */
@Serializable
data class GrowthDecisions(

    /** 온보딩 화면 유저에게 보여주어야 하는지 여부 */
    val shouldShowOnboarding: Boolean = true,

    /** 위치 권한 요청 다이얼로그 노출 필요 여부 */
    val shouldShowLocationPermissionDialog: Boolean = true,

    /** 푸시 권한 요청 다이얼로그 노출 필요 여부 */
    val shouldShowNotificationPermissionDialog: Boolean = true,

    /** 선택적 권한 안내 다이얼로그 노출 필요 여부 */
    val shouldShowOptionalPermissionGuideDialog: Boolean = true,

    /** 마지막으로 안내한 앱 버전 */
    val lastSuggestedAppVersion: String = "",

    )
