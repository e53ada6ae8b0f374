/*
 * Declares the user-additional endpoints as suspend calls: fetching, validating and accepting
 * invitation codes, activity counts, country reporting, preference reads and a currency update.
 * The {code} placeholders are filled from the parameter marked @Path. Calls whose response has no
 * useful body return Unit?.
 */
package unnamed

import com.bridero.kint5.model.user.InvitationInfo
import com.bridero.kint5.model.user.UserActivityCounts
import com.bridero.kint5.model.user.UserPreference
import com.bridero.kint5.model.user.UserPreferences
import com.bridero.kint5.model.user.request.UserCountryInfoRequest
import com.bridero.kint5.model.user.request.UserCurrencyRequest

interface UserAdditionalService {
    @Get("/additional/invitation/code")
    suspend fun getInvitationCode(): InvitationInfo

    /**
     * Validation and acceptance both place the invitation code in the path rather than in a body.
     */
    @Post("/additional/invitation/validate/{code}")
    suspend fun validateInvitationCode(@Path("code") code: String): Unit?

    @Post("/additional/invitation/accept/{code}")
    suspend fun acceptInvitation(@Path("code") code: String): Unit?

    @Get("/additional/counts")
    suspend fun getActivityCounts(): UserActivityCounts

    @Post("/additional/country")
    suspend fun reportCountryInfo(@Body request: UserCountryInfoRequest): Unit?

    @Get("/additional/preference")
    suspend fun getPreference(): UserPreference

    @Get("/additional/preferences")
    suspend fun getPreferences(): UserPreferences

    /**
     * Uses PUT with the currency request as its body, unlike the POST used for country info.
     */
    @Put("/additional/preference/currency")
    suspend fun updateCurrencyPreference(@Body request: UserCurrencyRequest): Unit?
}
