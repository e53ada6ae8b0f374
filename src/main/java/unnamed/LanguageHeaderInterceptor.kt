/*
 * Adds language headers to outgoing HTTP requests, taking the language and region from the current
 * locale. Requests to the same host as baseUrl get both headers, and requests to any other host
 * pass through unchanged.
 */
package unnamed

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class LanguageHeaderInterceptor(
    val baseUrl: HttpUrl,
    languageProvider: LanguageProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestUrl = request.url

        val finalFilterList = BaseDao.getCurrentLocale()

        // Only the host is compared, so scheme, port and path of baseUrl do not matter.
        if (baseUrl.host == requestUrl.host) {
            val builder = request
                .newBuilder()

            // Chinese marked as mainland either by a "cn" country or by "hans" script becomes
            // "zh-cn"; for example zh with script Hans and country TW gives "zh-cn", while zh-TW
            // without that script gives "zh".
            val newApiLocaleLanguage =
                if (finalFilterList.getLanguage() == Locale.CHINESE.getLanguage()
                    && (finalFilterList.getCountry().equals("cn", ignoreCase = true)
                            || finalFilterList.getScript().equals("hans", ignoreCase = true))) {
                    "${finalFilterList.getLanguage()}-cn"
                } else {
                    finalFilterList.getLanguage()
                }

            builder.addHeader("x-triple-user-lang", newApiLocaleLanguage)

            // Sends "language-country", such as "en-US", or the bare language when the locale has
            // no country.
            builder.addHeader(
                "Accept-Language",
                if (finalFilterList.getCountry().isEmpty()) {
                    finalFilterList.getLanguage()
                } else {
                    "${finalFilterList.getLanguage()}-${finalFilterList.getCountry()}"
                }
            )
            return chain.proceed(builder.build())
        }

        return chain.proceed(request)
    }
}
