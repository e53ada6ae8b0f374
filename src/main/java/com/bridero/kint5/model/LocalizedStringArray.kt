/*
 * Holds a string list per language, read from the JSON keys en, ja and zh-cn.
 */
package com.bridero.kint5.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocalizedStringArray(
    val en: List<String>,
    val ja: List<String>,
    @SerialName("zh-cn")
    val zhCn: List<String>,
) {

    fun get(language: String): List<String> {
        // The match ignores case, and any other code, such as "zh-tw", gets the en list.
        return when (language.lowercase()) {
            "ja" -> ja
            "zh-cn" -> zhCn
            else -> en
        }
    }
}
