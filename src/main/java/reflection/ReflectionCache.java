package reflection;

import java.util.HashMap;

/**
 * The SDK's obfuscator runtime under another package (see unnamed.ReflectionCache): the same caches
 * and lookups of hidden classes, which are not decoded here.
 */
public final class ReflectionCache {
    public static final HashMap<Object, Object> methodCache = unnamed.ReflectionCache.methodCache;
    public static final HashMap<Object, Object> cache = unnamed.ReflectionCache.methodCache;
    public static final HashMap<Object, Object> methods = unnamed.ReflectionCache.methodCache;

    private ReflectionCache() {
    }

    public static Object loadClass(char key, int length, int offset) {
        return unnamed.ReflectionCache.loadClass(key, length, offset);
    }

    public static Object resolveClass(char key, int length, int offset) {
        return unnamed.ReflectionCache.loadClass(key, length, offset);
    }

    public static Object resolve(char key, int length, int offset) {
        return unnamed.ReflectionCache.loadClass(key, length, offset);
    }
}
