package unnamed

import kotlinx.serialization.Serializable
import retrofit2.http.GET

/** The FacePass service (Retrofit, ComponentProvider case 147). */
interface FacePassApi {
    /** The signed-in user's FacePass member. */
    @GET("/facepass/member")
    suspend fun getMember(): FacePassMember
}

@Serializable
data class FacePassMember(val memberCode: String)

/** Binding 146: the FacePass endpoints. */
class FacePassRemoteDataSource(@JvmField val api: FacePassApi) {
    suspend fun getMember(): FacePassMember = api.getMember()
}

/** Binding 145: the user's FacePass state. */
class FacePassRepository(@JvmField val remoteDataSource: FacePassRemoteDataSource) {
    /** The signed-in user's member code; fails when no user is signed in. */
    suspend fun memberCode(): String = remoteDataSource.getMember().memberCode
}

/** Binding 166: FacePass registration, over the same endpoints. */
class FacePassRegistrationRepository(@JvmField val remoteDataSource: FacePassRemoteDataSource)
