/*
 * Serializable geotag holding id, type and names, with a derived display name.
 */
package com.bridero.kint5.model.region

import com.bridero.kint5.model.Names
import kotlinx.serialization.Serializable

/**
 *  이름이 있는 지오태그
 */
@Serializable
data class NamedGeotag (
    val id : String,
    val type: String,
    /** 위치 이름 */
    val names: Names
) {
    /**
     * Empty string when names.primary is null.
     */
    val name: String get() = names.primary ?: ""
}
