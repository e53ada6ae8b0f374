/*
 * Serializable set of optional name variants, each null when absent.
 */
package com.bridero.kint5.model

import kotlinx.serialization.Serializable

@Serializable
data class Names(
    val primary: String? = null,
    val ko: String? = null,
    val en: String? = null,
    val local: String? = null,
)
