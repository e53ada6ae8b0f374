package unnamed

import com.bridero.kint5.data.network.model.media.MediaListResponse
import com.bridero.kint5.data.network.model.media.MediaUploadMetaRequest

/** The media endpoints behind MediaUploadRepository (its name there: MediaRemoteDataSource). */
class MediaUploadSource(@JvmField val service: MediaApi)

typealias MediaRemoteDataSource = MediaUploadSource

/** MediaApi.uploadMedia, as MediaUploadRepository calls it. */
suspend fun MediaApi.uploadMetadata(request: MediaUploadMetaRequest): MediaListResponse = uploadMedia(request)
