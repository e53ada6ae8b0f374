package unnamed

import com.bridero.kint5.data.network.model.user.MeApiModel

/**
 * The signed-in user as GET /users returns it. ProfileRepository keeps [uploadKey] (the user id) and
 * [imageKey] (the email) in the account store, and "[baseKey]-[variant]" (language and country) as
 * the locale in the user settings.
 */
data class ProfileResult(
    val uploadKey: String?,
    val imageKey: String?,
    val baseKey: String?,
    val variant: String?,
    val name: String?,
    val photo: String?,
    val locationAgreed: Boolean? = null,
    val marketingAgreed: Boolean? = null,
) {
    constructor(me: MeApiModel) : this(me.id, me.email, me.lang, me.country, me.name, me.photo, me.agreementWithUsingLocation, me.agreementWithUsingMarketing)
}
