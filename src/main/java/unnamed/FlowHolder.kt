package unnamed

import android.app.Activity
import android.content.Intent

/**
 * What DispatchActivity and its link handlers work with: the activity, its navigator, the host
 * storage, the app's path table and the LINE Pay link pattern.
 */
class FlowHolder {
    lateinit var a: Activity

    lateinit var b: IntentNavigator

    @JvmField
    var c: Any? = null

    lateinit var d: IntentFactory

    lateinit var e: PaymentDomainConfig

    val linePayPattern: PaymentDomainConfig
        get() = e

    // ProviderFactory2 case 30 fills these field by field for the AccountViewModel it builds.
    @JvmField var authProvider: AuthRepository? = null
    @JvmField var tokenStore: TokenStore? = null
    @JvmField var settingsRepository: SettingsRepository? = null
    @JvmField var currencyRepository: CurrencyRepository? = null
    @JvmField var locationConfig: LocationConfig? = null

    /** An AppsFlyer OneLink opens the app through a host under onelink.me. */
    fun isAppsFlyerIntent(intent: Intent): Boolean =
        intent.data?.host?.endsWith("onelink.me") == true
}
