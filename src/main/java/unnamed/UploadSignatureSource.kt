/*
 * Fetches an upload token from the repository and returns it as a map.
 */
package unnamed

class UploadSignatureSource(val service: MediaUploadRepository) {

    suspend fun loadSignatureMap(): Map<String, Any?> {
        val token = service.getUploadToken()
        return token.toMap()
    }
}
