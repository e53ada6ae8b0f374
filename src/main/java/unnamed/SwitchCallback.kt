/*
 * Adapts a one-argument callback by kind: kind 0 stores incoming text and reports it only when its
 * string changed, and any other kind reports the stored text when passed true.
 */
package unnamed

class SwitchCallback(
    @JvmField val onChange: Function1<Any?, Any?>?,
    @JvmField val queryState: MutableState<Any?>?,
    @JvmField val lastQueryState: MutableState<Any?>?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val kh = value as AnnotatedText
                queryState!!.value = kh
                // The old string is compared before it is overwritten, so a value with unchanged
                // text, such as "ab" again, updates queryState without calling onChange.
                val areEqual = (lastQueryState!!.value as String?) == kh.content.text
                val content = kh.content
                lastQueryState.value = content.text
                if (!areEqual) {
                    onChange!!.invoke(content.text)
                }
                return Unit
            }

            else -> {
                if (value as Boolean) {
                    onChange!!.invoke((lastQueryState!!.value as AnnotatedText).content.text)
                    queryState!!.value = true
                }
                return Unit
            }
        }
    }
}
