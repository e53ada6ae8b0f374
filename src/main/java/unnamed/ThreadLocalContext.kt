/*
 * A coroutine context element that pairs a value with a thread local and acts as a one-element
 * context keyed by that thread local. Lookup and removal match only its own key, returning itself
 * or the empty context, and folding applies the operation once to itself.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ThreadLocalContext(value: ContextValue, threadLocal: ThreadLocal<*>) : ThreadBoundElement {

    @JvmField
    val value: Any? = value

    @JvmField
    val threadLocal: ThreadLocal<*> = threadLocal

    override val key: CoroutineContext.Key<*> = ThreadLocalKey(threadLocal)

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (this.key == key) {
            return this as E
        }
        return null
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return if (this.key == key) EmptyCoroutineContext else this
    }

    override fun toString(): String {
        return "ThreadLocal(value=" + value + ", threadLocal = " + threadLocal + ")"
    }
}
