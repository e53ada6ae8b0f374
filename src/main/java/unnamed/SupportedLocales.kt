package unnamed

import java.util.Locale

/**
 * The languages the app is offered in: Korean, English, Japanese and Chinese (its localized texts
 * carry en, ja and zh-cn). A locale is supported when its language is one of these; English is the
 * fallback for every other locale.
 */
object SupportedLocales {
    @JvmField
    val locales: List<Locale> = listOf(Locale.KOREAN, Locale.ENGLISH, Locale.JAPANESE, Locale.CHINESE)

    @JvmField
    val matcher: (Locale, Locale) -> Boolean = { locale, supported -> locale.language == supported.language }

    @JvmField
    val fallback: Locale = Locale.ENGLISH
}
