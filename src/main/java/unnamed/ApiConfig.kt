package unnamed

/**
 * baseUrl is kept as given, with no format check here.
 */
data class ApiConfig(
    val baseUrl: String,
)
