/*
 * Declares a Retrofit interface with two suspending POST calls. One sends media upload metadata as
 * the request body and gets back a media list; the other takes no body and returns an upload
 * signature.
 */
package unnamed

import com.bridero.kint5.data.network.model.media.MediaListResponse
import com.bridero.kint5.data.network.model.media.MediaUploadMetaRequest
import com.bridero.kint5.data.network.model.media.MediaUploadSignatureResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MediaApi {
    @POST("/images/media")
    suspend fun uploadMedia(@Body request: MediaUploadMetaRequest): MediaListResponse
    @POST("/images/signatures")
    suspend fun getUploadSignature(): MediaUploadSignatureResponse
}
