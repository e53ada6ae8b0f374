/*
 * Stateless coroutine context element that reports one shared key, built with index 6. fold hands
 * this element to the operation once. get, minusKey and plus are delegated to shared helpers that
 * receive this element and the argument.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element
{
    /**
     * getKey returns this static key for every instance, so all instances report the same key.
     */
    public static final IndexedKey key;
    
    static {
        key = new IndexedKey(6);
    }
    
    @Override
    public final <R> R fold(final R initial, final Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }
    
    @Override
    public final <E extends CoroutineContext.Element> E get(final kotlin.coroutines.f contextKey) {
        return (E)kotlin.coroutines.e.a((CoroutineContext.Element)this, contextKey);
    }
    
    @Override
    public final kotlin.coroutines.f getKey() {
        return ContextElement.key;
    }
    
    @Override
    public final CoroutineContext minusKey(final kotlin.coroutines.f contextKey) {
        return kotlin.coroutines.e.b((CoroutineContext.Element)this, contextKey);
    }
    
    @Override
    public final CoroutineContext plus(final CoroutineContext coroutineContext) {
        return kotlin.coroutines.e.c((CoroutineContext.Element)this, coroutineContext);
    }
}
