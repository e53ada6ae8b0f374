package com.bridero.kint5.util

object DateFormats {
    /** Regions a new trip starts with: none, the server fills them from its schedules. */
    @JvmStatic
    val regions: List<String>
        get() = emptyList()
}
