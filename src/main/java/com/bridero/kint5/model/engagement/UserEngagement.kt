package com.bridero.kint5.model.engagement

import kotlinx.serialization.Serializable

/**
 * Represents the engagement data for a user.
 * 사용자의 참여 데이터를 나타냅니다.
 */
@Serializable
data class UserEngagement(

    // 리뷰 관련 통계
    val reviewCount: Int = 0, // 사용자가 작성한 리뷰 수
    val ratings: List<Int> = emptyList(), // 사용자가 준 별점 목록

    // 요청 관련 통계
    val lastRequestTime: Long = 0L, // 마지막 요청 시간 (Timestamp)
    val requestCount: Int = 0, // 요청 횟수

    // 스크랩 관련 통계
    val scrapCount: Int = 0, // 스크랩한 항목 수
    val scrapTimestamps: List<Long> = emptyList(), // 스크랩 발생 시간 목록

    // 여행 일정 관련 통계
    val tripScheduleCount: Int = 0, // 생성된 여행 일정 수
    val scheduleAddCount: Int = 0, // 생성된 여행 일정에 추가된 일정 수

    // 앱 실행 관련 통계
    val totalLaunchCount: Int = 0, // 앱 총 실행 횟수
    val appLaunchTimestamps: List<Long> = emptyList() // 앱 실행 시간 목록
)
