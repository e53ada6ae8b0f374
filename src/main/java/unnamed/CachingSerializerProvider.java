/*
 * Caches serializers per Java class, using a holder fetched from a class-keyed cache whose content
 * sits behind a SoftReference, so the garbage collector may drop it and it is rebuilt on the next
 * call. serializerFor fills that holder lazily under the holder's lock. parametrizedSerializer
 * instead stores a per-class entry holding a concurrent map from the list of wrapped type
 * arguments to a cached outcome. The factory is either one- or two-argument depending on the
 * constructor, and parametrizedSerializer casts it to Function2, so that path needs the
 * two-argument constructor.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;

public final class CachingSerializerProvider implements SerializerLookup, ParametrizedSerializerLookup {
    public final Function factory;
    public final HolderClassValue cache;

    public CachingSerializerProvider(Function2 factory) {
        this.factory = factory;
        this.cache = new HolderClassValue();
    }

    public CachingSerializerProvider(Function1 factory) {
        this.factory = factory;
        this.cache = new HolderClassValue();
    }

    @Override
    public KSerializer serializerFor(ClassRef kClass) {
        // The cache must yield a non-null holder for every class; requireNonNull throws otherwise.
        Object ref = cache.get(AppUtils.getJavaClass(kClass));
        Objects.requireNonNull(ref);
        SoftSerializerHolder holder = (SoftSerializerHolder) ref;
        Object wrapper = holder.reference.get();
        if (wrapper == null) {
            IndexedLambda factoryFunc = new IndexedLambda(1, this, kClass);
            // Double-checked: the reference is read again under the lock because another thread
            // may have refilled it, so the factory runs once per cleared reference.
            synchronized (holder) {
                wrapper = holder.reference.get();
                if (wrapper == null) {
                    wrapper = factoryFunc.invoke();
                    // A new SoftReference replaces the cleared one, so the wrapper lives until
                    // memory pressure clears it again.
                    holder.reference = new SoftReference(wrapper);
                }
            }
        }
        return ((SerializerWrapper) wrapper).serializer;
    }

    @Override
    public Object parametrizedSerializer(ClassRef kClass, ArrayList types) {
        Object ref = cache.get(AppUtils.getJavaClass(kClass));
        Objects.requireNonNull(ref);
        SoftSerializerHolder holder = (SoftSerializerHolder) ref;
        Object compiledCache = holder.reference.get();
        if (compiledCache == null) {
            synchronized (holder) {
                compiledCache = holder.reference.get();
                if (compiledCache == null) {
                    compiledCache = new ParametrizedEntry();
                    holder.reference = new SoftReference(compiledCache);
                }
            }
        }
        ParametrizedEntry cache = (ParametrizedEntry) compiledCache;
        // Each TypeRef is wrapped in a TypeRefKey so the list can serve as a map key compared
        // element by element.
        ArrayList arrayList = new ArrayList(CollectionUtil.sizeOrDefault(types, 10));
        int size = types.size();
        int i = 0;
        while (i < size) {
            Object item = types.get(i);
            i++;
            TypeRef property = (TypeRef) item;
            arrayList.add(new TypeRefKey(property));
        }

        ConcurrentHashMap compiledCacheMap = cache.map;
        Object cachedResult = compiledCacheMap.get(arrayList);
        if (cachedResult == null) {
            Object result = null;
            try {
                CachedResultCompanion companion = CachedResult.Companion;
                // A throw from the factory is caught below and stored as a CachedFailure, so the
                // same type list is not retried.
                KSerializer serializer = (KSerializer) ((Function2) factory).invoke(kClass, types);
                result = serializer;
            } catch (Throwable e) {
                CachedResultCompanion companion = CachedResult.Companion;
                result = new CachedFailure(e);
            }
            CachedResult result2 = new CachedResult(result);
            // putIfAbsent keeps whichever result another thread stored first, so every caller for
            // one key sees the same value.
            cachedResult = compiledCacheMap.putIfAbsent(arrayList, result2);
            if (cachedResult == null) {
                cachedResult = result2;
            }
        }
        // The value is either the serializer or a CachedFailure; callers must tell them apart.
        return ((CachedResult) cachedResult).value;
    }
}
