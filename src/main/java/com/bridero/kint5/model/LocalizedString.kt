/*
 * Holds one text per language, read from the JSON keys en, ja and zh-cn.
 */
package com.bridero.kint5.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocalizedString(
    val en: String,
    val ja: String,
    @SerialName("zh-cn")
    val zhCn: String,
) {

    fun get(language: String): String {
        // The match ignores case, so "ZH-CN" picks zhCn, while "zh" or an empty string gives en.
        return when (language.lowercase()) {
            "ja" -> ja
            "zh-cn" -> zhCn
            else -> en
        }
    }
}
