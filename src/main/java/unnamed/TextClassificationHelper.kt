/*
 * Classifies a text range with a TextClassifier and keeps the latest result in a snapshot state.
 * The call is skipped when the state already holds the same text and range. The mutex guards only
 * the state check and the state write; classifyText runs with the mutex released.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class TextClassificationHelper(
    val coroutineContext: CoroutineContext,
    val context: Context,
    val scope: ScopeProvider,
    val localeList: AppLocaleList?
) {
    var textClassifier: TextClassifier? = null
    val mutex: CoroutineMutex = Mutexes.newMutex()
    /**
     * Starts as null, so the first classify call never skips.
     */
    val state: MutableValueState = androidx.compose.runtime.d.h(null)
    val lock = Any()

    suspend fun classify(text: CharSequence, range: Long, classifier: TextClassifier) {
        val mutex = this.mutex
        val state = this.state
        mutex.lock()
        try {
            // Returns early only when the stored range matches by rangeEquals and the stored text
            // is equal by ==. The finally block still unlocks on that return.
            val current = (state as SnapshotValueState).value as ClassificationResult?
            if (current != null) {
                // same text and range are already classified
                if (TextRangeUtils.rangeEquals(range, current.range) && text == current.text) {
                    return
                }
            }
        } finally {
            mutex.unlock(null)
        }
        // Start and end offsets are unpacked from the packed range, and the default locales come
        // from buildLocaleList.
        val classification = classifier.classifyText(
            TextClassification.Request.Builder(text, TextRangeUtils.startOf(range), TextRangeUtils.endOf(range))
                .setDefaultLocales(buildLocaleList()).build()
        )
        mutex.lock()
        try {
            (state as SnapshotValueState).value = ClassificationResult(text, range, classification)
        } finally {
            mutex.unlock(null)
        }
    }

    fun buildLocaleList(): LocaleList {
        val localeList = this.localeList
        // With an app locale list, every locale is converted in order. Without one, only the first
        // current platform locale is used.
        if (localeList != null) {
            val list = ArrayList<Locale>(CollectionSizes.sizeOrDefault(localeList, 10))
            for (locale in localeList.locales as List<AppLocale>) {
                list.add(locale.platformLocale)
            }
            return LocaleList(*list.toTypedArray())
        }
        return LocaleList((PlatformLocales.delegate.current().locales[0] as AppLocale).platformLocale)
    }
}
