package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context key told apart by its number: the shared key class of the context elements
 * (ContextElement 6, ContextElementBase 12).
 */
class IndexedKey(@JvmField val id: Int) : CoroutineContext.Key<CoroutineContext.Element>
