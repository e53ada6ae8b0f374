/*
 * A currency given by ISO code, name and symbol, serializable with kotlinx.
 */
package com.bridero.kint5.model

import kotlinx.serialization.Serializable

@Serializable
data class Currency(
    val iso: String,
    val name: String,
    val symbol: String
) {

    companion object {
        /**
         * JvmField exposes DEFAULT to Java as a plain static field.
         */
        @JvmField
        val DEFAULT = Currency(iso = "USD", name = "US Dollar", symbol = "$")
    }
}
