package unnamed

/**
 * baseUrl is kept as given, with no format check here.
 */
data class ApiConfig(
    private val configuredBaseUrl: String,
) {
    // The system property kint5.api_base_url (set by the backend stand-in) wins over the resource.
    @JvmField
    val baseUrl: String = System.getProperty("kint5.api_base_url") ?: configuredBaseUrl
}
