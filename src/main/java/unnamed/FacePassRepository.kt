package unnamed

import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The FacePass service (Retrofit, ComponentProvider case 147). */
interface FacePassApi {
    /** The signed-in user's FacePass member. */
    @GET("/facepass/member")
    suspend fun getMember(): FacePassMember

    /** The face registered for a link's transaction, as the signed-in user's. */
    @POST("/facepass/registrations")
    suspend fun register(@Body request: FacePassRegistration)
}

@Serializable
data class FacePassRegistration(val txId: String, val token: String)

@Serializable
data class FacePassMember(val memberCode: String)

/** Binding 146: the FacePass endpoints. */
class FacePassRemoteDataSource(@JvmField val api: FacePassApi) {
    suspend fun getMember(): FacePassMember = api.getMember()

    suspend fun register(request: FacePassRegistration) = api.register(request)
}

/** Binding 145: the user's FacePass state. */
class FacePassRepository(@JvmField val remoteDataSource: FacePassRemoteDataSource) {
    /** The signed-in user's member code; fails when no user is signed in. */
    suspend fun memberCode(): String = remoteDataSource.getMember().memberCode
}

/** Binding 166: FacePass registration, over the same endpoints. */
class FacePassRegistrationRepository(@JvmField val remoteDataSource: FacePassRemoteDataSource) {
    /** Reports the face registered for the link's transaction [txId] (with the link's [token]). */
    suspend fun register(txId: String, token: String) = remoteDataSource.register(FacePassRegistration(txId, token))
}
