package unnamed;

import java.util.HashMap;

/**
 * Another name the SDK uses for its obfuscator runtime, ReflectionCache: the same caches and the same
 * lookups of hidden classes, which are not decoded here.
 */
public final class ReflectiveLoader {
    public static final HashMap<Object, Object> methodCache = ReflectionCache.methodCache;
    public static final HashMap<Object, Object> cache = ReflectionCache.methodCache;
    public static final HashMap<Object, Object> methods = ReflectionCache.methodCache;

    private ReflectiveLoader() {
    }

    public static Object loadClass(char key, int length, int offset) {
        return ReflectionCache.loadClass(key, length, offset);
    }

    public static Object resolveClass(char key, int length, int offset) {
        return ReflectionCache.loadClass(key, length, offset);
    }

    public static Object resolve(char key, int length, int offset) {
        return ReflectionCache.loadClass(key, length, offset);
    }
}
