package unnamed

import com.bridero.kint5.data.network.model.media.MediaListResponse
import com.bridero.kint5.data.network.model.media.MediaUploadMetaRequest
import com.bridero.kint5.data.network.model.media.MediaUploadSignatureResponse

interface MediaApi {
    /**
     * Both calls suspend, so they must be invoked from a coroutine.
     */
    @kw5("/images/media")
    suspend fun uploadMedia(@lg0 request: MediaUploadMetaRequest): MediaListResponse
    @kw5("/images/signatures")
    suspend fun getUploadSignature(): MediaUploadSignatureResponse
}
