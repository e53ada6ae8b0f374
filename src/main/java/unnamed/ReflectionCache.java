package unnamed;

import java.util.HashMap;

/**
 * The SDK's obfuscator runtime: callers look hidden classes up by an encrypted key (a char and two
 * ints) and keep the methods they resolve on them in these caches. The class names are hidden
 * strings, and they are not decoded here: every lookup fails with UnsupportedOperationException.
 */
public final class ReflectionCache {
    public static final HashMap<Object, Object> methodCache = new HashMap<>();
    public static final HashMap<Object, Object> cache = methodCache;
    public static final HashMap<Object, Object> methods = methodCache;

    private ReflectionCache() {
    }

    public static Object loadClass(char key, int length, int offset) {
        throw new UnsupportedOperationException(
                "hidden strings are not decoded here: the SDK's class key (" + (int) key + ", " + length + ", " + offset
                        + ") names a hidden class");
    }

    public static Object resolveClass(char key, int length, int offset) {
        return loadClass(key, length, offset);
    }

    public static Object findClass(char key, int length, int offset) {
        return loadClass(key, length, offset);
    }

    public static Object resolve(char key, int length, int offset) {
        return loadClass(key, length, offset);
    }
}
