package unnamed

import com.bridero.kint5.data.network.model.media.MediaUploadMetaRequest
import com.bridero.kint5.model.media.MediaUploadMetadata
import com.bridero.kint5.model.media.MediaUploadSignature

/**
 * 미디어 업로드 API 호출을 얇게 감싸는 Repository.
 *
 *  1) [getUploadToken] — 서버에서 업로드 서명 토큰 발급
 *  2) [createMediaModel] — 업로드 메타 등록 후 백엔드가 돌려준 첫 미디어를 도메인 모델로 반환
 */
class MediaUploadRepository(
    val api: MediaRemoteDataSource
) {

    /**
     * 서버에서 업로드 서명 토큰을 발급받는다.
     * 예외는 그대로 전파된다.
     */
    suspend fun getUploadToken(): MediaUploadSignature {
        val response = api.service.getUploadSignature()
        return response.token
    }

    /**
     * 업로드 메타를 백엔드에 등록하고
     * 응답의 첫 미디어를 도메인 모델로 변환해 반환한다.
     */
    suspend fun createMediaModel(metadata: MediaUploadMetadata): MediaImage {
        // The request carries exactly one metadata item.
        val request = MediaUploadMetaRequest(
            listOf(metadata)
        )
        val response = api.service.uploadMetadata(request)
        // first() throws NoSuchElementException when the response holds no media, and any further
        // items are ignored.
        val created = response.media.first()
        return mapToMediaImage(created)
    }
}
