/*
 * Declares the account backend's calls as a Retrofit interface: each suspend method sends one
 * request and resumes with the reply body parsed into its return model, and a non-2xx reply makes
 * it throw instead. Every POST sends its request object as the body; the one GET passes the
 * address as a query parameter. The extension properties below let the chain
 * repository.remote.api.members reach the AuthRepositoryImpl's authApi.
 */
package unnamed

import com.bridero.kint5.data.network.model.auth.AuthTokenResponseApiModel
import com.bridero.kint5.data.network.model.auth.EmailAuthenticationApiModel
import com.bridero.kint5.data.network.model.auth.SessionApiModel
import com.bridero.kint5.data.network.model.auth.TokenApiModel
import com.bridero.kint5.data.network.model.auth.VerifyTokenApiModel
import com.bridero.kint5.data.network.model.auth.WebAuthTokenResponseApiModel
import com.bridero.kint5.model.auth.request.AppAuthLoginRequest
import com.bridero.kint5.model.auth.request.AppAuthRefreshRequest
import com.bridero.kint5.model.auth.request.WebAuthRefreshRequest
import com.bridero.kint5.model.request.EmailAuthenticationRequest
import com.bridero.kint5.model.request.RegisterByEmailRequest
import com.bridero.kint5.model.request.RegisterByOAuthRequest
import com.bridero.kint5.model.request.TokenRequest
import com.bridero.kint5.model.request.Under14EmailAuthenticationRequest
import com.bridero.kint5.model.request.VerificationEmailAuthRequest
import com.bridero.kint5.model.request.VerifyTokenRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Sign-up, sign-in and token endpoints. Built on its own client, with no authenticator.
 */
interface AuthApi {
    /**
     * Like every path here, the leading slash makes the path resolve from the base URL's host, not
     * below any path the base URL has.
     */
    @POST("/users/auth/token")
    suspend fun getToken(@Body request: TokenRequest): TokenApiModel

    @POST("/users/auth/login/app")
    suspend fun loginWithApp(@Body request: AppAuthLoginRequest): AuthTokenResponseApiModel

    /**
     * The app and web refreshes take different request types and return different response models.
     */
    @POST("/users/auth/token/refresh/app")
    suspend fun refreshAppToken(@Body request: AppAuthRefreshRequest): AuthTokenResponseApiModel

    @POST("/users/auth/token/refresh/web")
    suspend fun refreshWebToken(@Body request: WebAuthRefreshRequest): WebAuthTokenResponseApiModel

    @POST("/users/email")
    suspend fun registerByEmail(@Body request: RegisterByEmailRequest): SessionApiModel

    @POST("/users/oauth")
    suspend fun registerByOAuth(@Body request: RegisterByOAuthRequest): SessionApiModel

    @POST("/users/auth/email")
    suspend fun requestEmailAuthentication(@Body request: EmailAuthenticationRequest): EmailAuthenticationApiModel

    @POST("/users/auth/email/under14")
    suspend fun requestUnder14EmailAuthentication(@Body request: Under14EmailAuthenticationRequest): EmailAuthenticationApiModel

    /**
     * With no return type the call resumes with Unit on success, so a refused code surfaces only
     * as the thrown HTTP failure.
     */
    @POST("/users/auth/email/verify")
    suspend fun verifyEmailAuthentication(@Body request: VerificationEmailAuthRequest)

    @POST("/users/auth/token/verify")
    suspend fun verifyToken(@Body request: VerifyTokenRequest): VerifyTokenApiModel

    /** Whether an account has [email] (the sign-up's address check, SuspendWorker 17; GUESS: the path). */
    @GET("/users/email/registered")
    suspend fun isRegistered(@Query("email") email: String?): Boolean
}

/** SuspendWorker 17's way to the address check: repository.remote.api.members. */
val AuthRepositoryImpl.remote get() = this
/**
 * Only this step changes the object: remote and members return their receivers, so
 * repository.remote.api.members is the repository's authApi.
 */
val AuthRepositoryImpl.api get() = authApi
val AuthApi.members get() = this
