/*
 * Retrofit interface for the user endpoints: nickname, photo, the three agreements, device
 * registration, fetching and deleting the current user, email verification and update, and logout.
 * Every method is a suspend function. Retrofit runs the request and returns the parsed body, or
 * returns nothing for Unit methods, and throws when the call fails.
 */
package unnamed

import com.bridero.kint5.data.network.model.auth.EmailAuthenticationApiModel
import com.bridero.kint5.data.network.model.user.AgreementApiModel
import com.bridero.kint5.data.network.model.user.AlarmAgreementApiModel
import com.bridero.kint5.data.network.model.user.MeApiModel
import com.bridero.kint5.model.request.DeviceRequest
import com.bridero.kint5.model.request.EmailAuthenticationRequest
import com.bridero.kint5.model.user.request.AgreementRequest
import com.bridero.kint5.model.user.request.LogOutRequest
import com.bridero.kint5.model.user.request.UpdateEmailRequest
import com.bridero.kint5.model.user.request.UserNicknameRequest
import com.bridero.kint5.model.user.request.UserPhotoRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserApi {
    /**
     * A leading slash makes each path absolute from the base URL's host and replaces any path
     * already in the base URL.
     */
    @PUT("/users/name")
    suspend fun updateNickname(@Body request: UserNicknameRequest)

    @PUT("/users/photo/v2")
    suspend fun updatePhoto(@Body request: UserPhotoRequest)

    /**
     * The location and marketing updates return the resulting agreement. The alarm update returns
     * nothing, and its state is read back with the GET alarm endpoint below.
     */
    @PUT("/users/agreement/location")
    suspend fun updateLocationAgreement(@Body request: AgreementRequest): AgreementApiModel

    @PUT("/users/agreement/marketing")
    suspend fun updateMarketingAgreement(@Body request: AgreementRequest): AgreementApiModel

    @PUT("/users/agreement/alarm")
    suspend fun updateAlarmAgreement(@Body request: AgreementRequest)

    @PUT("/users/device")
    suspend fun registerDevice(@Body device: DeviceRequest)

    @GET("/users")
    suspend fun getMe(): MeApiModel

    @DELETE("/users")
    suspend fun deleteUser()

    @GET("/users/agreement/alarm")
    suspend fun getAlarmAgreementStatus(): AlarmAgreementApiModel

    /**
     * providerId is inserted into the URL segment, and Retrofit URL-encodes it by default.
     */
    @POST("/users/auth/email/missing-email/{providerId}")
    suspend fun verifyMissingEmail(
        @Path("providerId") providerId: String,
        @Body request: EmailAuthenticationRequest
    ): EmailAuthenticationApiModel

    @PUT("/users/email")
    suspend fun updateEmail(@Body request: UpdateEmailRequest)

    @POST("/users/auth/logout")
    suspend fun logOut(@Body request: LogOutRequest)
}
