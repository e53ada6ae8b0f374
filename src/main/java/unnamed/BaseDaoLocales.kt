/*
 * Picks the app's locale and derives its language and country codes. getCurrentLocale tries the
 * app-wide locale from AppCompatDelegate, then the system default, keeping the first one that
 * passes isSupportedLocale, and otherwise returns SupportedLocales.fallback. getLanguageCode and
 * getCountryCode both start from that locale. Simplified Chinese is Chinese with country "cn" or
 * script "hans", compared ignoring case, and it is the one case given its own codes.
 */
package unnamed

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/**
 * The locale members of BaseDao's companion, the ones the built code calls, moved here as they stand
 * from BaseDao.kt (an R8 merge of Room's EntityInsertAdapter with unrelated helpers), which stays out
 * of the build. c_2.j (equals ignoring case) is written as String.equals(..., ignoreCase = true).
 */
object BaseDao {

        @JvmStatic
        fun isSupportedLocale(locale: Locale): Boolean {
            val supportedLocales: List<Locale> = SupportedLocales.locales
            // A locale is supported when SupportedLocales.matcher accepts it against any listed
            // locale; an empty list makes every locale unsupported.
            return supportedLocales.any { supported ->
                SupportedLocales.matcher.invoke(locale, supported) as Boolean
            }
        }

        @JvmStatic
        fun getCurrentLocale(): Locale {
            // get(0) is null when no per-app locale is set, so the system default is tried next.
            val localeFromApp = AppCompatDelegate.getApplicationLocales().get(0)
            if (localeFromApp != null && isSupportedLocale(localeFromApp)) {
                return localeFromApp
            } else {
                val defaultLocale = Locale.getDefault()
                if (isSupportedLocale(defaultLocale)) {
                    return defaultLocale
                } else {
                    return SupportedLocales.fallback
                }
            }
        }

        @JvmStatic
        fun getLanguageCode(): String {
            val locale = getCurrentLocale()

            return when {
                // For example, zh-Hans-TW gives "zh-cn", while zh-TW gives plain "zh".
                locale.language == Locale.CHINESE.language &&
                        (locale.country.equals("cn", ignoreCase = true) || locale.script.equals("hans", ignoreCase = true)) -> {
                    "${locale.language}-cn" // 简体中文
                }

                else -> locale.language
            }
        }

        @JvmStatic
        fun getCountryCode(ho: CountryCodeFormat): String {
            val locale = getCurrentLocale()

            return when (ho) {
                CountryCodeFormat.Server -> {
                    val language = when {
                        locale.language == Locale.CHINESE.language &&
                                (locale.country.equals("cn", ignoreCase = true) || locale.script.equals("hans", ignoreCase = true)) -> {
                            "${locale.language}_CN" // 简体中文
                        }
                        else -> locale.language
                    }
                    // For example, simplified Chinese gives "ZH_CN", and en-US gives "EN".
                    language.uppercase(Locale.ROOT)
                }

                CountryCodeFormat.Local -> {
                    // Only Japanese and simplified Chinese get their own codes; traditional
                    // Chinese such as zh-TW falls to "EN".
                    when {
                        // 语言判断优先
                        locale.language == Locale.JAPANESE.language -> "JP"

                        locale.language == Locale.CHINESE.language &&
                                (locale.country.equals("cn", ignoreCase = true) || locale.script.equals("hans", ignoreCase = true)) -> "CN"

                        // 其他中文或其他非日文语言统一归为 "EN"
                        else -> "EN"
                    }
                }
            }
        }
}
