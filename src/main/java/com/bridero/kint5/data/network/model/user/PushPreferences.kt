package com.bridero.kint5.data.network.model.user

import kotlinx.serialization.Serializable

//preferences 객체 중 푸시만
@Serializable
data class PushPreferences(
    val push: Boolean?
)
