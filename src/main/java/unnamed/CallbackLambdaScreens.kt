package unnamed

import androidx.compose.foundation.lazy.LazyListScope

// Moved out of CallbackLambda.kt (R8-merged; the rest of its kinds stay there, out of the build): the kind the
// notification screen uses (7: its list, the categories' header then a card a notification).
/**
 * Holds five captured values and picks the behaviour by kind. The secondary constructors reorder
 * their arguments into these slots, so each branch of invoke must read the same slot its
 * constructor wrote.
 */
class CallbackLambda(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
        7 -> {
            val list = captured0 as List<*>
            val event = captured1 as CategoryEvent
            val callback = captured2 as (Any?) -> Any?
            val options = captured3 as iq0
            val extra = captured4 as Function1<*, *>
            val listScope = p1 as LazyListScope
            val header = kg4(1, event, callback, options, extra)
            MeComposeJoins.item(listScope, null, ComposeJavaJoins.composableLambda(-63168644, header, true))
            val size = list.size
            val contentTypes = fd(5, list)
            val itemContent = ue1(list, event, callback, options, extra)
            MeComposeJoins.items(listScope, size, null, contentTypes, ComposeJavaJoins.composableLambda(802480018, itemContent, true))
            Unit
        }
        else -> throw IllegalStateException("CallbackLambda kind $kind is not in the build")
        }
    }
}
