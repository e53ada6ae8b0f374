package unnamed

/** Compares dotted version names ("2.13.0") part by part as numbers; a missing or non-numeric part counts as 0. */
object VersionUtils {
    @JvmStatic
    fun compare(first: String, second: String): Int {
        val a = first.split('.')
        val b = second.split('.')
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }
}

/** The version-name pattern readVersion (ComponentFactory) takes the version from: major.minor.patch. */
object VersionPatterns {
    @JvmField
    val versionRegex = Regex("\\d+\\.\\d+\\.\\d+")
}
